/*
 * Lists the user's stored credit cards, opens a card for editing through listLongClick, asks about
 * deletion on a left swipe, and shows a one-time hint about the swipe. Cards are fetched on create
 * and on every resume. CardsRetrievedListener sorts them and then asks for the account's autopay
 * setup, and AutoPayAccountsListener rebuilds the adapter and fills creditCardGuidsWithAutoPay.
 * That set is passed to the delete dialog as a flag and to the edit screen as a whole. deleteCard
 * removes the card from mList at once and sends the removal to the server, and CardDeletedHandler
 * reports the outcome in a toast.
 */
package net.mirarel.connectnetwork.view.fragments;

import android.animation.ObjectAnimator;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mirarel.connectnetwork.data.AccountAutopayData;
import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.data.AvailableServiceData;
import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.dialog.DeleteCardDialogFragment;
import net.mirarel.connectnetwork.dialog.DialogHelper;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.connectnetwork.rest.RestClient;
import net.mirarel.connectnetwork.rest.request.cards.RemoveCardRequest;
import net.mirarel.connectnetwork.rest.request.cards.RetrieveCardsRequest;
import net.mirarel.connectnetwork.rest.request.corrections.GetAutoPayAccountsRequest;
import net.mirarel.connectnetwork.rest.response.cards.RemoveCardResponse;
import net.mirarel.connectnetwork.rest.response.cards.RetrieveCardsResponse;
import net.mirarel.connectnetwork.rest.response.corrections.GetAutoPayAccountsResponse;
import net.mirarel.connectnetwork.utils.FirebaseHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.RecyclerCardTouchHelper;
import net.mirarel.connectnetwork.utils.Utility;
import net.mirarel.connectnetwork.view.activities.AddACardActivity;
import net.mirarel.connectnetwork.view.activities.MenuActivity;
import net.mirarel.connectnetwork.view.activities.base.BaseActivity;
import net.mirarel.connectnetwork.view.adapter.ManageCardsAdapter;
import net.mirarel.mobile_app.R;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Shows list of credit cards available for user (Payment page).
 */
public class ManageCardsFragment extends BaseFragment implements AdapterClickListener, RecyclerCardTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Replaced by each successful cards response; the adapter is bound to one list object, so a
     * new list shows only after setAdapters runs again.
     */
    private List<CreditCardData> mList;
    private RecyclerView mCardsRow;
    private ManageCardsAdapter adapter;
    private LayoutInflater mInflater;
    private Button btnAddCard;
    private ActionBar mActionBar;
    private MenuActivity menuActivity;
    /**
     * Set once the swipe hint has been triggered so the delayed checks do not build it again;
     * reset only when the view is created.
     */
    private boolean showcaseFlag;
    /**
     * GUIDs, as strings, of stored cards used by any autopay; cleared and refilled in place by
     * AutoPayAccountsListener.
     */
    private Set<String> creditCardGuidsWithAutoPay = new HashSet<>();
    /**
     * One helper for the fragment's lifetime, built for left swipes only, with this fragment as
     * the listener whose onSwiped handles a swipe.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new RecyclerCardTouchHelper(0, ItemTouchHelper.LEFT, this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_manage_cards, container, false);
        bindViews(view);
        // The host must be a MenuActivity; any other host fails this cast.
        menuActivity = (MenuActivity) parent;
        btnAddCard = (Button) view.findViewById(R.id.id_add_card_button);
        btnAddCard.setOnClickListener(new AddClickListener());
        showcaseFlag = false;
        mList = new ArrayList<>();
        mInflater = parent.getLayoutInflater();
        // setAdapters needs mCardsRow bound and mList created, so it must follow both.
        setAdapters();
        mActionBar = menuActivity.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gtl_purple)));
        }

        // Offline, only the progress dialog is hidden and the list stays empty.
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RetrieveCardsRequest request = new RetrieveCardsRequest();
            RestClient.serviceRequest(request, new CardsRetrievedListener(menuActivity), true, parent);
        } else {
            menuActivity.hideProgressDialog();
        }
        return view;
    }

    @Override
    public void onResume() {
        // Runs after onCreateView too, so on first display cards are requested twice; on return
        // from AddACardActivity it reloads added or edited cards.
        super.onResume();
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RetrieveCardsRequest request = new RetrieveCardsRequest();
            RestClient.serviceRequest(request, new CardsRetrievedListener(menuActivity), true, parent);
        } else {
            menuActivity.hideProgressDialog();
        }
    }

    private void bindViews(View view) {
        mCardsRow = (RecyclerView) view.findViewById(R.id.id_table_manage_cards);
    }

    /**
     * Shows dialog for card deletion confirmation.
     *
     * @param position int
     */
    private void showDialog(int position) {
        CreditCardData card = mList.get(position);

        // The dialog gets the row position and whether the card's GUID is in the autopay set;
        // String.valueOf lets it be matched against the string GUIDs stored there.
        DeleteCardDialogFragment dialog = DeleteCardDialogFragment
                .newInstance(position, creditCardGuidsWithAutoPay.contains(String.valueOf(card.getCreditCardGuid())));
        dialog.show(getParentFragmentManager(), DeleteCardDialogFragment.TAG);
    }

    private void editCard(int i) {
        CreditCardData cardEntity = mList.get(i);

        Intent intent = new Intent(getActivity(), AddACardActivity.class);
        intent.putExtra("editCreditCard", true);
        intent.putExtra("manageCardsEntity", cardEntity);
        // The field is created as a HashSet, so this cast holds and the set goes into the Intent
        // as a Serializable extra.
        intent.putExtra("creditCardGuidsWithAutoPay", (HashSet<String>) creditCardGuidsWithAutoPay);
        startActivity(intent);
    }


    public void deleteCard(int position) {
        Utility.logd("FIREBASE_MANAGECARDS_DELETECARD");
        FirebaseHelper.logSelectContentEvent(parent.getBaseContext(), "app_managecards_deletecard_button");
        // The card is removed from the local list before any request, and the list is redrawn
        // whatever the network state or later response.
        CreditCardData card = mList.remove(position);
        if (menuActivity.isNetworkConnectionAvailable()) {
            menuActivity.showProgressDialog(getString(R.string.adv_pay_loading_msg), false);
            RemoveCardRequest request = new RemoveCardRequest();
            request.setCreditCardGuid(card.getCreditCardGuid());
            RestClient.serviceRequest(request, new CardDeletedHandler(menuActivity), parent);
        } else {
            menuActivity.hideProgressDialog();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Called on create and after each autopay response; each call binds a new adapter to the
     * current mList and schedules the hint check.
     */
    private void setAdapters() {
        adapter = new ManageCardsAdapter(this, mList);
        mCardsRow.setAdapter(adapter);
        registerForContextMenu(mCardsRow);

        // The one swipe helper is attached only once to a given list, however often this runs.
        itemTouchHelper.attachToRecyclerView(mCardsRow);

        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {

                // Posting to the list defers the check until the list's pending work, such as
                // laying out rows, has been handled.
                mCardsRow.post(new Runnable() {
                    @Override
                    public void run() {

                        // The screen may have been left before this delayed check runs.
                        if (getActivity() == null) {
                            return;
                        }
                        // Zero children, as with an empty or not yet laid-out list, means no hint
                        // is shown on that run.
                        int count = mCardsRow.getChildCount();
                        final View actionView = getActivity().findViewById(R.id.highlight_item);

                        if (count > 0 && !showcaseFlag) {
                            showcaseFlag = true;
                            // Trigger the showcase
                            final MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(getActivity())
                                    .setTarget(actionView)
                                    .setDismissText(R.string.got_it)
                                    .setContentText(R.string.swipe_left_to_remove_card)
                                    .setMaskColour(getResources().getColor(R.color.gtl_purple_transparent))
                                    .setListener(new IShowcaseListener() {
                                        @Override
                                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                // Slides the second child of the first row's
                                                // FrameLayout 150 pixels left over one second,
                                                // previewing the swipe while the hint is shown.
                                                ObjectAnimator moveToLeft = ObjectAnimator.ofFloat(((FrameLayout) mCardsRow.getChildAt(0)).getChildAt(1), "translationX", -150);
                                                moveToLeft.setDuration(1000);
                                                moveToLeft.start();
                                            }
                                        }

                                        @Override
                                        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                // Returns that child to its resting place over 400
                                                // ms when the hint is dismissed.
                                                ObjectAnimator moveToRight = ObjectAnimator.ofFloat(((FrameLayout) mCardsRow.getChildAt(0)).getChildAt(1), "translationX", 0);
                                                moveToRight.setDuration(400);
                                                moveToRight.start();
                                            }
                                        }
                                    })
                                    .setDelay(100)
                                    .singleUse("swipe") // provide a unique ID used to ensure it is only shown once
                                    .show();
                        }
                    }
                });
            }
        };
        // The same runnable is scheduled twice for about one second from now; once the first run
        // has shown the hint, showcaseFlag keeps the second run from showing it again.
        handler.postAtTime(r, SystemClock.uptimeMillis() + 1000);
        handler.postDelayed(r, 1000);
    }

    @Override
    public void listLongClick(int i) {
        editCard(i);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        showDialog(position);
        // Rebinding the swiped row redraws it in place while the dialog is open; the card stays
        // listed unless deleteCard removes it.
        adapter.notifyItemChanged(position);
    }

    private class AddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Opens AddACardActivity without the editCreditCard extra that editCard sets, after
            // logging the tap.
            FirebaseHelper.logSelectContentEvent(parent, "CARDS");
            Intent intent = new Intent(parent, AddACardActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Class that handles the cards retrieve response
     */
    class CardsRetrievedListener extends BaseResponseHandler {

        public CardsRetrievedListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String result) {

            RetrieveCardsResponse response = RetrieveCardsResponse.fromJSON(result);
            if (response.getReturnCode() == 0) {
                // The adapter still holds the old list, so the notify below redraws old data; the
                // new cards appear when AutoPayAccountsListener rebuilds the adapter.
                mList = response.getStoredCreditCards();
                if (mList != null) {
                    // CreditCardData's own ordering decides the sort; a null list is left
                    // unsorted.
                    Collections.sort(mList);
                }
                adapter.notifyDataSetChanged();

                long accountGuid = PreferencesHelper.getAccountGuid(parent);
                // The autopay lookup follows only a successful cards load and uses the account
                // GUID stored in preferences.
                RestClient.serviceRequest(new GetAutoPayAccountsRequest(accountGuid), new AutoPayAccountsListener(menuActivity), parent);
            } else {
                // On failure the autopay lookup is skipped, so the progress dialog is hidden here
                // instead.
                menuActivity.showToast(response.getReturnMessage());
                menuActivity.hideProgressDialog();
            }
        }

    }

    /**
     * Class that handles the card deleted message
     */
    class CardDeletedHandler extends BaseResponseHandler {

        public CardDeletedHandler(BaseActivity activity) {
            super(activity);
        }

        @Override
        public void doWork(String result) {
            RemoveCardResponse response = RemoveCardResponse.fromJSON(result);
            if (response.getReturnCode() == 0) {
                menuActivity.showToast(getString(R.string.card_deleted));
            } else {
                menuActivity.showToast(response.getReturnMessage());
            }
            // The progress dialog is hidden for success and failure codes alike.
            menuActivity.hideProgressDialog();
        }

        @Override
        public void onFailure(Exception e) {
            // A transport failure shows a generic no-data dialog, not a message from the server.
            DialogHelper.showCloseMessageDialog(activity, getString(R.string.no_data));
            activity.hideProgressDialog();
        }
    }

    private class AutoPayAccountsListener extends BaseResponseHandler {
        AutoPayAccountsListener(MenuActivity activity) {
            super(activity);
        }

        @Override
        void doWork(String response) {
            GetAutoPayAccountsResponse autoPayResponse = GetAutoPayAccountsResponse.fromJSON(response);
            menuActivity.hideProgressDialog();
            // The adapter is rebuilt and the progress dialog hidden before the return code is
            // checked, so cards show even when the autopay lookup fails.
            setAdapters();
            if (autoPayResponse.getReturnCode() == 0) {
                // On success both member lists are merged into the set; on failure the set keeps
                // its previous contents.
                creditCardGuidsWithAutoPay.clear();
                creditCardGuidsWithAutoPay.addAll(getAllCreditCardGuids(autoPayResponse.getComoMembers()));
                creditCardGuidsWithAutoPay.addAll(getAllCreditCardGuids(autoPayResponse.getLegacyMembers()));
            } else {
                activity.showToast(autoPayResponse.getReturnMessage());
            }
        }

        /**
         * Gathers the GUID of the stored card behind each service's autopay, skipping a null
         * member list, service list, autopay entry or card; e.g. two services both paying with
         * card "A" give the set {"A"}.
         */
        private Set<String> getAllCreditCardGuids(List<AutopayMemberData> members) {
            Set<String> creditCardGuids = new HashSet<>();

            if (members != null) {
                for (AutopayMemberData member : members) {
                    List<AvailableServiceData> availableServices = member.getAvailableServices();
                    if (availableServices != null) {
                        for (AvailableServiceData service : availableServices) {
                            AccountAutopayData accountAutopay = service.getAccountAutopay();
                            if (accountAutopay != null && accountAutopay.getStoredCreditCard() != null) {
                                creditCardGuids.add(accountAutopay.getStoredCreditCard().getCreditCardGuid());
                            }
                        }
                    }
                }
            }
            return creditCardGuids;
        }
    }

}
