/*
 * Fragment that shows an account's inmates and members in one RecyclerView and lets the user
 * remove either kind. onCreateView binds the views and calls fetchData, which sends two requests;
 * on success each response handler replaces its own list, rebuilds mainDataSet with inmates first
 * and members after, and recreates the adapter. A long press or left swipe opens a confirmation
 * dialog that leads to deleteInmate, which saves the item's index in its own list and sends a
 * remove request. The matching response handler removes that index and rebuilds the list. A
 * delayed showcase tip slides the first row left to hint at the swipe.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.connectnetwork.listeners.DismissDialogListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.corrections.RemoveMemberRequest;
import net.mirarel.connectnetwork.rest.request.corrections.RetrieveAccountComoMembersRequest;
import net.mirarel.connectnetwork.rest.request.inmates.GetAccountInmatesRequest;
import net.mirarel.connectnetwork.rest.request.inmates.RemoveInmateRequest;
import net.mirarel.connectnetwork.rest.response.corrections.RemoveMemberResponse;
import net.mirarel.connectnetwork.rest.response.corrections.RetrieveAccountComoMembersResponse;
import net.mirarel.connectnetwork.rest.response.inmates.RemoveInmateResponse;
import net.mirarel.connectnetwork.rest.response.inmates.RetrieveInmatesResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.RecyclerInmateTouchHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.MenuActivity;
import net.mirarel.connectnetwork.view.activities.WelcomeAddAnInmateActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.ManageInmatesAdapter;
import net.mirarel.mobile_app.R;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ManageInmatesFragment extends BaseFragment implements AdapterClickListener, RecyclerInmateTouchHelper.RecyclerItemTouchHelperListener {
    private Button btnAddInmates;
    /**
     * Both lists are replaced wholesale by the response handlers and sorted there; mainDataSet is
     * their concatenation and is what the adapter and its position callbacks refer to.
     */
    private List<MemberData> members = new ArrayList<>();
    private List<InmateData> inmates = new ArrayList<>();
    /**
     * Positions 0 to inmates.size()-1 are inmates and the rest are members: with 3 inmates and 2
     * members, position 4 is members.get(1). populateMainDataSet assigns a new list object, so
     * setAdapters is called after it to give that list to a new adapter.
     */
    private List<Object> mainDataSet = new ArrayList<>();
    private RecyclerView mInmatesRow;
    private MenuActivity menuActivity;
    private LayoutInflater mInflater;
    private ManageInmatesAdapter adapter;
    /**
     * Index into inmates, not into mainDataSet, saved before a remove request and read by
     * InmateDeletedResponseListener; one field holds one pending removal, as does
     * mRemovedMemberPosition for members.
     */
    private int mRemovedInmatePosition;
    private int mRemovedMemberPosition;
    /**
     * Keeps the showcase from starting twice for this view, since setAdapters runs after each
     * response and each call schedules the tip twice; onCreateView resets it.
     */
    private boolean showcaseFlag;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_manage_inmates, container, false);
        bindViews(view);

        // The host activity must be a MenuActivity or this cast throws ClassCastException; it has
        // to run before fetchData, which reads menuActivity.
        menuActivity = (MenuActivity) parent;
        fetchData(menuActivity);
        showcaseFlag = false;

        mInflater = parent.getLayoutInflater();
        ActionBar actionBar = menuActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gtl_purple)));
        }

        return view;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Here the context-menu position is used directly as an index into inmates, unlike
        // deleteInmate, which first reads mainDataSet and then looks up the index. Item id 0 is
        // the remove action.
        mRemovedInmatePosition = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        if (0 == id) {
            InmateData data = inmates.get(mRemovedInmatePosition);
            if ((menuActivity).isNetworkConnectionAvailable()) {
                menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
                RemoveInmateRequest removeInmateRequest = new RemoveInmateRequest();
                removeInmateRequest.setOffenderConnectSiteId(data.getFacility().getOffenderConnectSiteId());
                removeInmateRequest.setBookingNumber(data.getBookingNumber());

                RestClient.serviceRequest(removeInmateRequest,
                        new InmateDeletedResponseListener(menuActivity), parent);
            } else {
                // Without a network connection no request is sent and no message is shown; only
                // the progress dialog is hidden.
                menuActivity.hideProgressDialog();
            }

            // Runs right away, before any response; the row only goes away when the response
            // handler removes it and rebuilds the adapter.
            adapter.notifyDataSetChanged();
        }
        return super.onContextItemSelected(item);
    }

    private void bindViews(View view) {
        btnAddInmates = view.findViewById(R.id.btn_add_inmate);
        btnAddInmates.setOnClickListener(new AddInmateClickListener());
        mInmatesRow = view.findViewById(R.id.id_table_manage_inmates);
    }

    /**
     * selectedItem is a mainDataSet position and is final so the anonymous listener can capture
     * it; only the positive button leads to deleteInmate, and the negative one just dismisses.
     */
    private void showDialog(final int selectedItem) {
        Utility.logd("FIREBASE_MANAGEINMATES_SELECT_ACTION");
        FirebaseHelper.logSelectContentEvent(menuActivity, "app_manageinmates_selectinmate_action");
        new AlertDialog.Builder(parent).setMessage(getString(R.string.delete_inmate))
                .setPositiveButton(getString(R.string.confirm_remove), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInmate(selectedItem);
                    }
                })
                .setNegativeButton(getString(R.string.cancel_facility_option), new DismissDialogListener())
                .show();
    }

    /**
     * Matches on booking number and returns the first match's index in inmates, or -1 when none
     * matches; equals is called on removeData's number, so that value must not be null.
     */
    private int findInmatePosition(InmateData removeData) {
        for (int i = 0; i < inmates.size(); ++i) {
            if (removeData.getBookingNumber().equals(inmates.get(i).getBookingNumber())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A member is identified by principal id and facility id together, so the same principal at
     * two facilities counts as two separate entries.
     */
    private int findMemberPosition(MemberData removeData) {
        for (int i = 0; i < members.size(); ++i) {
            if (removeData.getPrincipalId().equals(members.get(i).getPrincipalId()) &&
                    removeData.getFacilityId().equals(members.get(i).getFacilityId())) {
                return i;
            }
        }
        return -1;
    }

    private void deleteInmate(int position) {
        Utility.logd("FIREBASE_MANAGEINMATES_DELETEINMATE");
        FirebaseHelper.logSelectContentEvent(parent.getBaseContext(), "app_manageinmates_deleteinmate_button");
        // position comes from mainDataSet, so it is resolved to an object here and then mapped to
        // its index in the type-specific list that the response handler will edit.
        Object data = mainDataSet.get(position);

        if ((menuActivity).isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            if (data instanceof InmateData) {
                InmateData removeData = (InmateData) data;
                mRemovedInmatePosition = findInmatePosition(removeData);
                RemoveInmateRequest removeInmateRequest = new RemoveInmateRequest();
                removeInmateRequest.setOffenderConnectSiteId(removeData.getFacility().getOffenderConnectSiteId());
                removeInmateRequest.setBookingNumber(removeData.getBookingNumber());

                RestClient.serviceRequest(removeInmateRequest,
                        new InmateDeletedResponseListener(menuActivity), parent);
            } else {
                // Every entry that is not an InmateData is treated as a MemberData, which holds
                // because populateMainDataSet adds only these two types.
                MemberData removeData = (MemberData) data;
                mRemovedMemberPosition = findMemberPosition(removeData);
                RemoveMemberRequest removeMemberRequest = new RemoveMemberRequest();
                // Same call-type value that fetchData sends with the member lookup.
                removeMemberRequest.setCallType("ANDROID");
                removeMemberRequest.setFacilityId(removeData.getFacilityId());
                removeMemberRequest.setPrincipalId(removeData.getPrincipalId());

                RestClient.serviceRequest(removeMemberRequest,
                        new MemberDeleteListener(menuActivity), parent);
            }
        } else {
            menuActivity.hideProgressDialog();
        }

        adapter.notifyDataSetChanged();
    }

    private void setAdapters() {
        // A new adapter, context-menu registration and ItemTouchHelper are created each time this
        // runs, which is after every successful fetch or removal.
        adapter = new ManageInmatesAdapter(this, mainDataSet);
        mInmatesRow.setAdapter(adapter);
        registerForContextMenu(mInmatesRow);
        // Add swipe functionality
        RecyclerInmateTouchHelper simpleCallback =
                new RecyclerInmateTouchHelper(0, ItemTouchHelper.LEFT, this);
        // Drag directions are 0 and swipe is LEFT only, so rows cannot be reordered and only a
        // left swipe reaches onSwiped.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(mInmatesRow);

        // delay the runnable
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Posting to the RecyclerView waits until its child views exist, so childCount > 0
                // means at least one row has been laid out and getChildAt(0) is usable.
                mInmatesRow.post(new Runnable() {
                    @Override
                    public void run() {
                        int childCount = mInmatesRow.getChildCount();
                        // Highlights only the first inmate.
                        View target = getActivity().findViewById(R.id.highlight_item);
                        // Highlight only once, when the list has items
                        if (childCount > 0 && !showcaseFlag) {
                            // Set before showing, so the second scheduled run, or a run from a
                            // later setAdapters call, skips the tip.
                            showcaseFlag = true;
                            new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(target)
                                    .setDismissText(R.string.got_it)
                                    .setContentText(R.string.swipe_left_to_remove_inmate)
                                    .setMaskColour(getResources().getColor(R.color.gtl_purple_transparent))
                                    .setListener(new IShowcaseListener() {
                                        @Override
                                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                                            // On devices older than Lollipop the tip is shown
                                            // without the slide animation; the dismiss callback
                                            // uses the same check so the row is only reset if it
                                            // was moved.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                // Move the Inmate_id_card to left.
                                                FrameLayout fLayout = (FrameLayout) mInmatesRow.getChildAt(0);
                                                ObjectAnimator animation =
                                                        ObjectAnimator.ofFloat(fLayout.getChildAt(1), "translationX", -150f);
                                                animation.setDuration(1000);
                                                animation.start();
                                            }

                                        }

                                        @Override
                                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                // Move the Inmate_id_card to back
                                                FrameLayout fLayout = (FrameLayout) mInmatesRow.getChildAt(0);
                                                // Moves the card back to translationX 0 over 400 ms,
                                                // undoing the shift made when the tip was displayed.
                                                ObjectAnimator animation =
                                                        ObjectAnimator.ofFloat(fLayout.getChildAt(1), "translationX", 0f);
                                                animation.setDuration(400);
                                                animation.start();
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
        // The runnable is posted twice, both about 1000 ms from now; showcaseFlag lets at most one
        // of them show the tip, and singleUse with the "swipe" id limits the tip to a single
        // showing for that id.
        handler.postAtTime(runnable, SystemClock.uptimeMillis() + 1000);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Sends both requests one after the other; each listener rebuilds mainDataSet from both lists,
     * so the response handled second yields the full combined list. The progress dialog is hidden
     * by the inmates listener in every case, but by the members listener only on error.
     */
    protected void fetchData(MenuActivity activity) {
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            GetAccountInmatesRequest request = new GetAccountInmatesRequest();
            RestClient.serviceRequest(request, new InmatesRetrievedListener(activity), parent);
            RetrieveAccountComoMembersRequest comoRequest = new RetrieveAccountComoMembersRequest();
            comoRequest.setCallType("ANDROID");
            RestClient.serviceRequest(comoRequest, new ComoMembersReceivedListener(activity), parent);
        } else {
            menuActivity.hideProgressDialog();
        }
    }

    private class AddInmateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Utility.logd("MenuActivity.onClickAddInmateButton FIREBASE_ADD_INMATE");
            FirebaseHelper.logSelectContentEvent(parent, "ADD_INMATE");
            // Opens the add-inmate screen; this fragment sends no new request when the user
            // returns.
            Intent addInmate = new Intent(parent, WelcomeAddAnInmateActivity.class);
            startActivity(addInmate);
        }
    }

    class InmatesRetrievedListener extends BaseResponseHandler {

        InmatesRetrievedListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String jsonResponse) {
            final RetrieveInmatesResponse response = RetrieveInmatesResponse.fromJSON(jsonResponse);
            // Return code 0 means success; a null inmate list becomes an empty one so sorting and
            // addAll still work, and Collections.sort needs InmateData to be Comparable.
            if (response.getReturnCode() == 0) {
                inmates = response.getInmates();
                if (null == inmates)
                    inmates = new ArrayList<>();
                Collections.sort(inmates);

                populateMainDataSet();

                setAdapters();
            } else {
                // On failure the server's message is shown and the lists and adapter are left
                // unchanged.
                activity.showToast(response.getReturnMessage());
            }
            menuActivity.hideProgressDialog();
        }
    }

    class InmateDeletedResponseListener extends BaseResponseHandler {

        InmateDeletedResponseListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String jsonResponse) {
            final RemoveInmateResponse response = RemoveInmateResponse.fromJSON(jsonResponse);
            if (response.getReturnCode() == 0) {
                menuActivity.showToast(getString(R.string.inmate_deleted));
                // Removes by the index saved in deleteInmate or onContextItemSelected, not by a
                // lookup done now.
                inmates.remove(mRemovedInmatePosition);

                populateMainDataSet();

                // Notifies the old adapter first; setAdapters then replaces it with one built on
                // the new mainDataSet.
                adapter.notifyDataSetChanged();
                setAdapters();
            } else {
                activity.showToast(response.getReturnMessage());
            }
            menuActivity.hideProgressDialog();
        }
    }

    private class ComoMembersReceivedListener extends BaseResponseHandler {
        public ComoMembersReceivedListener(BaseActivity activity) {
            super(activity);
        }


        @Override
        void doWork(String jsonResponse) {
            final RetrieveAccountComoMembersResponse response =
                    RetrieveAccountComoMembersResponse.fromJSON(jsonResponse);
            if (response.getReturnCode() == -506) {
                //no comomember
                setAdapters();
            } else if (response.getReturnCode() == 0) {
                // Members are stored and sorted like inmates; mainDataSet is rebuilt only on this
                // branch, while the -506 branch above shows whatever it already holds.
                members = response.getMemberDataList();
                Collections.sort(members);

                populateMainDataSet();

                setAdapters();
            } else {
                // Only this failure branch hides the progress dialog; the success branches leave
                // that to the inmates listener.
                activity.showToast(response.getReturnMessage());
                activity.hideProgressDialog();
            }
        }
    }

    private void populateMainDataSet() {
        // Inmates are added before members; that order is what lets a mainDataSet position be
        // split into an inmate index or a member index.
        mainDataSet = new ArrayList<>();
        mainDataSet.addAll(inmates);
        mainDataSet.addAll(members);
    }

    class MemberDeleteListener extends BaseResponseHandler {

        public MemberDeleteListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        void doWork(String jsonResponse) {
            final RemoveMemberResponse response = RemoveMemberResponse.fromJSON(jsonResponse);
            if (response.getReturnCode() == 0) {
                menuActivity.showToast(getString(R.string.inmate_deleted));
                // Removes by the index saved in deleteInmate; the server has already confirmed the
                // removal when this runs.
                members.remove(mRemovedMemberPosition);

                populateMainDataSet();

                adapter.notifyDataSetChanged();
                setAdapters();
            } else {
                activity.showToast(response.getReturnMessage());
            }
            menuActivity.hideProgressDialog();
        }
    }

    // Call back from Adapter
    @Override
    public void listLongClick(int position) {
        // position is an index into mainDataSet, passed on unchanged to showDialog and
        // deleteInmate.
        showDialog(position);
    }

    // Callback from ItemTouchHelper
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        showDialog(position);
        // Redraws the swiped row so it slides back into place while the dialog is open; it
        // disappears only after the user confirms and the server reports success.
        adapter.notifyItemChanged(position);
    }
}
