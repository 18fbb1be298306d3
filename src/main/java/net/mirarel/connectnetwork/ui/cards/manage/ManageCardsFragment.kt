/*
 * Shows the user's saved credit cards in a list that is rebuilt whenever the view model emits a
 * new card list and reloaded every time the fragment resumes. Swiping a row left opens a delete
 * dialog for that position, and a long click opens AddACardActivity in edit mode with the chosen
 * card. Results from the delete dialog come back through a fragment result listener, and a card
 * deletion there triggers another load. The first time a non-empty list lays out its rows, a
 * one-time showcase hint about swiping is shown, guarded by showcaseFlag.
 */
package net.mirarel.connectnetwork.ui.cards.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.listeners.AdapterClickListener
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.CARD_DELETED
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardDialogFragment
import net.mirarel.connectnetwork.ui.cards.manage.AbstractManageCardsViewModel.ManageCardsUiEvents.OPEN_ADD_CARD
import net.mirarel.connectnetwork.ui.showcase.ShowcaseListener
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.RecyclerCardTouchHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.connectnetwork.view.adapter.ManageCardsAdapter
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentManageCardsBinding
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

@AndroidEntryPoint
class ManageCardsFragment: Hilt_ManageCardsFragment(), AdapterClickListener,
                           RecyclerCardTouchHelper.RecyclerItemTouchHelperListener,
                           ActivityEventsHandler by ActivityEventsHandlerImpl(),
                           CNViewModelProvider by ManageCardsViewModelProvider() {
  private lateinit var _binding: FragmentManageCardsBinding
  private val binding get() = _binding

  private var showcaseFlag: Boolean = false

  /**
   * Drag directions are 0 and only a left swipe is enabled; completed swipes are reported back to
   * this fragment's onSwiped.
   */
  private val itemTouchHelper = ItemTouchHelper(RecyclerCardTouchHelper(0, ItemTouchHelper.LEFT, this))

  private lateinit var viewModel: AbstractManageCardsViewModel

  /**
   * Each read builds a new HashSet copy, which is Serializable, so it can be passed directly as an
   * Intent extra.
   */
  private val creditCardGuidsWithAutoPay get() = HashSet(viewModel.creditCardGuidsWithAutoPay)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentManageCardsBinding.inflate(inflater, container, false)
    // Obtained through the delegated CNViewModelProvider; it must be set before the binding and
    // observers below use it.
    viewModel = requireViewModel(this)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@ManageCardsFragment.viewModel
    }
    // Reset for each new view, so a recreated view can run the showcase check again.
    showcaseFlag = false
    initActionBarNoTitle(this.requireActivity())
    setObservers()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Reloading here also refreshes the list after returning from AddACardActivity, since a
    // started activity's return resumes this fragment.
    viewModel.loadData()
  }

  private fun setObservers() {
    viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
      when(it) {
        // request to add a new card
        OPEN_ADD_CARD -> openAddCardActivity()
        else -> handleActivityUiEvent(requireActivity(), it)
      }
    })
    // After showing the toast, the fixed UI event 1003 is passed on to the shared handler.
    viewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
      handleActivityToastEvent(requireActivity(), it)
      handleActivityUiEvent(requireActivity(), 1003)
    })
    viewModel.cardsList.observe(viewLifecycleOwner) {
      setAdapters(it!!)
    }
  }

  private fun openAddCardActivity() {
    FirebaseHelper.logSelectContentEvent(requireActivity() as Context, "CARDS")
    this.startActivity(Intent(requireActivity() as Context, AddACardActivity::class.java))
  }

  private fun showDialog(selectedItem: Int) {
    val dialog = DeleteCardDialogFragment()
    val bundle = viewModel.getDeleteDialogBundle(selectedItem)
    dialog.arguments = bundle
    dialog.show(parentFragmentManager, "DeleteCardDialogFragment")
    // The listener is registered on the dialog just shown, so only this dialog's results reach it.
    setDeleteDialogObservers(dialog)
  }
  private fun setDeleteDialogObservers(dialog: DeleteCardDialogFragment) {
    dialog.setFragmentResultListener("uiEvents") { _, bundle ->
      val uiEvent = bundle.getInt("uiEvent")
      when (uiEvent) {
        // the dialog result that requires reloading the cards
        CARD_DELETED -> viewModel.loadData()
        else -> CNLogger.loge("ManageCardsFragment::setFragmentResultListener - Invalid UI Event received: $uiEvent")
      }
    }
  }

  private fun setAdapters(mList: List<CreditCardData>) {
    // A new adapter is attached on every list emission; the one swipe helper is attached only once
    // to a given list.
    binding.idTableManageCards.adapter = ManageCardsAdapter(this, mList)
    registerForContextMenu(binding.idTableManageCards)
    itemTouchHelper.attachToRecyclerView(binding.idTableManageCards)

    // The empty check and the flag keep the hint from being scheduled for an empty list or after
    // it has been shown.
    if (mList.isNotEmpty() && !showcaseFlag) {
      val handler = Handler()
      // shows the swipe hint once the list has laid out its rows
      val runnable = Runnable {
        binding.idTableManageCards.apply {
          post {
            // A child count above zero means the RecyclerView has laid out at least one row to
            // point the hint at.
            val recyclerViewLoaded = childCount
            val view = activity?.findViewById<View>(R.id.manage_cards_highlight_item)
            if (recyclerViewLoaded > 0 && !showcaseFlag) {
              // Set before building the showcase, so the second scheduled run sees true and skips.
              showcaseFlag = true
              val context = activity
              context?.let {
                MaterialShowcaseView.Builder(it)
                  .setTarget(view)
                  .setDismissText(R.string.got_it)
                  .setContentText(R.string.swipe_left_to_remove_card)
                  .setMaskColour(ContextCompat.getColor(it, R.color.gtl_purple_transparent))
                  .setListener(ShowcaseListener(binding.idTableManageCards))
                  .setDelay(100)
                  .singleUse("swipe")
                  .show()
              }
            }
          }
        }
      }
      // Both calls queue the same runnable about one second from now, and the flag lets only the
      // first run that finds rows show the hint.
      handler.postAtTime(runnable, SystemClock.uptimeMillis() + 1000)
      handler.postDelayed(runnable, 1000)
    }
  }

  override fun listLongClick(position: Int) {
    // The card is looked up by adapter position and may be null, which the nullable Serializable
    // cast passes through as a null extra.
    val manageCardsEntity:CreditCardData? = viewModel.getCardByPosition(position)
    val intent = Intent(activity, AddACardActivity::class.java)
    intent.putExtra("editCreditCard", true)
    intent.putExtra("manageCardsEntity", manageCardsEntity as Serializable?)
    intent.putExtra("creditCardGuidsWithAutoPay", creditCardGuidsWithAutoPay)
    this.startActivity(intent)
  }

 override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
    showDialog(position)
    // Redrawing the swiped row returns it to its resting place, because the dialog, not the swipe,
    // decides whether the card is deleted.
    binding.idTableManageCards.adapter?.notifyItemChanged(position)
  }
}
