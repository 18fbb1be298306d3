/*
 * Shows the user's assigned facilities as a list where a row can be swiped left or long-pressed
 * for removal, and removes a facility only after the server confirms. onCreateView binds the views
 * and styles the action bar, then setAdapters loads and sorts the facilities, wraps each one as a
 * group for the adapter, attaches the swipe helper and schedules a one-time hint. A swipe or long
 * press opens a confirmation dialog, and confirming calls deleteFacility, which stores the row
 * position and sends the request. RemoveFacilityListener reads that stored position when the reply
 * arrives, so groups and facilitiesEntityList must stay index-aligned with the adapter rows.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.FacilityData;
import net.mirarel.connectnetwork.data.FacilityGroupData;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.facility.RemoveFacilityRequest;
import net.mirarel.connectnetwork.rest.response.facility.RemoveFacilityResponse;
import net.mirarel.connectnetwork.utils.FacilityHelper;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.RecyclerFacilityTouchHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.AddAFacilityActivity;
import net.mirarel.connectnetwork.view.activities.MenuActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.FacilityExpandableListAdapter;
import net.mirarel.mobile_app.R;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ManageFacilitiesFragment extends BaseFragment implements AdapterClickListener, RecyclerFacilityTouchHelper.RecyclerItemTouchHelperListener {

    private LayoutInflater mInflater;
    private Button btnAddFacility;
    private MenuActivity menuActivity;
    private RecyclerView mExpandableListView;
    private ArrayList<FacilityGroupData> groups;
    private List<Long> facilityOcSiteId;
    private List<FacilityData> facilitiesEntityList;
    private ActionBar mActionBar;
    /**
     * Position of the facility whose removal request was sent most recently; it is written by
     * deleteFacility and read by the response handler, and holds only one value at a time.
     */
    private int mRemovedFacilityPosition;
    private FacilityExpandableListAdapter facilityExpandableListAdapter;
    /**
     * Reset on each view creation and set once the hint is built, so the two scheduled hint passes
     * show it at most once per view.
     */
    private boolean showcaseFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_manage_facilities, container, false);
        mInflater = inflater;
        bindViews(rootView);
        // The host activity must be a MenuActivity, or this cast throws ClassCastException.
        menuActivity = (MenuActivity) parent;
        showcaseFlag = false;
        mActionBar = (menuActivity).getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gtl_purple)));
        }
        // assigning adapter to expandable List view
        setAdapters();

        return rootView;
    }

    private void facilityList() {
        // The helper may return null, which setAdapters turns into an empty list. Sorting requires
        // FacilityData to be Comparable and fixes the row order that every later position refers
        // to.
        facilitiesEntityList = FacilityHelper.getAssignedFacilities(PreferencesHelper.getAssignedFacilities(menuActivity.getApplicationContext()));
        if (facilitiesEntityList != null) {
            Collections.sort(facilitiesEntityList);
        }
    }

    /**
     * Only the positive button acts. The negative button has an empty listener, so it just closes
     * the dialog and the row stays.
     */
    private void showDialog(final int selectedItem) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(parent);
        alertDialog.setMessage(getString(R.string.delete_facility));
        alertDialog.setPositiveButton(getString(R.string.delete_facility_option), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteFacility(selectedItem);
            }
        });
        alertDialog.setNegativeButton(getString(R.string.cancel_facility_option), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    private void bindViews(View rootView) {
        btnAddFacility = (Button) rootView.findViewById(R.id.btn_add_facility);
        btnAddFacility.setOnClickListener(new AddFacilityListener());

        mExpandableListView = (RecyclerView) rootView.findViewById(R.id.id_expandable_list_facility);
    }

    private void setAdapters() {
        facilityList();
        facilityOcSiteId = new ArrayList<>();
        // An empty list keeps the loop below and later index lookups from failing on a missing
        // list.
        if (null == facilitiesEntityList)
            facilitiesEntityList = new ArrayList<>();
        groups = new ArrayList<>();
        // Groups are built in the same order as facilitiesEntityList, so index i means the same
        // facility in both lists. For example, with facilities A, B and C, row 1 is B in each
        // list.
        for (FacilityData facility : facilitiesEntityList) {
            FacilityGroupData group = FacilityGroupData.parseFacilityData(facility);
            groups.add(group);
        }
        facilityExpandableListAdapter = new FacilityExpandableListAdapter(getActivity(), this, mInflater, groups);
        mExpandableListView.setAdapter(facilityExpandableListAdapter);
        // No drag directions and left swipes only; each swipe is reported through onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerFacilityTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mExpandableListView);
        Handler handler=new Handler();
        // After about one second, the hint code is posted to the list's queue so it runs after the
        // rows are laid out.
        Runnable r=new Runnable() {
            public void run() {
                mExpandableListView.post(new Runnable() {
                    public void run(){
                        int childCount=mExpandableListView.getChildCount();
                        final View viewToShowcase = getActivity().findViewById(R.id.highlight_item);
                        // Requiring at least one child also protects the getChildAt(0) calls in
                        // the listeners. The hint targets the view with the highlight_item id.
                        if (childCount>0 && !showcaseFlag) {
                        showcaseFlag = true;
                        new MaterialShowcaseView.Builder(getActivity())
                                .setTarget(viewToShowcase)
                                .setDismissText(R.string.got_it)
                                .setContentText(R.string.swipe_left_to_remove_facility)
                                .setMaskColour(getResources().getColor(R.color.gtl_purple_transparent))
                                .setListener(new IShowcaseListener() {
                                    @Override
                                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                            // Treats the first row as a FrameLayout with at least
                                            // two children and slides its second child 150 px left
                                            // as a preview of the swipe. Dismissing the hint
                                            // slides it back to 0.
                                            ObjectAnimator expandAnimation = ObjectAnimator.ofFloat(((FrameLayout)
                                                    mExpandableListView.getChildAt(0)).getChildAt(1),
                                                    "translationX", -150f);
                                            expandAnimation.setDuration(1000);
                                            expandAnimation.start();
                                        }
                                    }

                                    @Override
                                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                            ObjectAnimator expandAnimation = ObjectAnimator.ofFloat(((FrameLayout)
                                                    mExpandableListView.getChildAt(0)).getChildAt(1),
                                                    "translationX", 0f);
                                            expandAnimation.setDuration(400);
                                            expandAnimation.start();
                                        }
                                    }
                                })
                                .setDelay(100)
                                .singleUse("swipe")
                                .show();
                        }
                    }
                });
            }
        };

        // The same runnable is queued twice for about one second from now. Because of
        // showcaseFlag, the second run shows the hint only if the first one found no rows.
        handler.postAtTime(r,SystemClock.uptimeMillis()+1000);
        handler.postDelayed(r,1000);
    }

    /**
     * The position must be a valid index into facilitiesEntityList, or get throws. When there is
     * no network, no request is sent, only the progress dialog is hidden, and the list stays
     * unchanged.
     */
    private void deleteFacility(int position) {
        mRemovedFacilityPosition = position;
        FacilityData facility = facilitiesEntityList.get(position);
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RemoveFacilityRequest removeFacilityRequest = new RemoveFacilityRequest();
            // The server identifies the facility by its site id, not by its list position.
            removeFacilityRequest.setOffenderConnectSiteId(facility.getOffenderConnectSiteId());
            RestClient.serviceRequest(removeFacilityRequest, new RemoveFacilityListener(menuActivity), parent);
        } else {
            menuActivity.hideProgressDialog();
        }
    }

    @Override
    public void listLongClick(int positon) {
        // A long press follows the same confirm-then-delete path as a swipe.
        showDialog(positon);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        showDialog(position);
        facilityExpandableListAdapter.notifyItemChanged(position);
    }

    /**
     * Logs an analytics select-content event, then opens AddAFacilityActivity.
     */
    private class AddFacilityListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Utility.logd("MenuActivity.onClickAddFacilityButton FIREBASE_ADD_FACILITY");
            FirebaseHelper.logSelectContentEvent(parent, "ADD_FACILITY");
            Intent addFacilityIntent = new Intent(parent, AddAFacilityActivity.class);
            startActivity(addFacilityIntent);
        }
    }

    class RemoveFacilityListener extends BaseResponseHandler {

        public RemoveFacilityListener(BaseActivity activity) {
            super(activity);
        }

        /**
         * A return code of 0 counts as success. For example, after row 1 is confirmed among A, B
         * and C, B is removed from both lists, leaving A and C. Any other code shows the server's
         * message and changes nothing.
         */
        @Override
        public void doWork(String response) {
            RemoveFacilityResponse removeFacilityResponse = RemoveFacilityResponse.fromJSON(response);
            if (removeFacilityResponse.getReturnCode() == 0) {
                // The removed group supplies the site id used to remove the facility from the
                // stored preferences below.
                FacilityGroupData facilityGroupRemoved = groups.remove(mRemovedFacilityPosition);
                // keep the facility list aligned with the displayed groups
                if (mRemovedFacilityPosition < facilitiesEntityList.size()) {
                    facilitiesEntityList.remove(mRemovedFacilityPosition);
                }
                // The whole list is refreshed because every row after the removed one shifts up by
                // one position.
                facilityExpandableListAdapter.notifyDataSetChanged();
                PreferencesHelper.removeAssignedFacility(menuActivity.getApplication(), facilityGroupRemoved.getOffenderConnectSiteId());
                menuActivity.showToast(getString(R.string.facility_deleted));
                // Rebuilding the menu lets the activity show the updated set of assigned
                // facilities.
                menuActivity.rebuildMenu();
            } else {
                activity.showToast(removeFacilityResponse.getReturnMessage());
            }
            // The progress dialog opened in deleteFacility is closed on both success and failure.
            menuActivity.hideProgressDialog();
        }
    }
}
