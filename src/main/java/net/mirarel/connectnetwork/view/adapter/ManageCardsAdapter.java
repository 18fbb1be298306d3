/*
 * Binds saved payment cards into RecyclerView rows showing a brand image, a masked number, the
 * expiry month and year, and an expired marker. Expired cards are drawn in red with the marker
 * shown. Other cards get back the text colors the holder recorded when it was built, which matters
 * because holders are reused for different cards. A tap passes the row's current adapter position
 * to the shared listener. removeItem changes only the list, so the RecyclerView must be told of
 * the removal through a notify call.
 */
package net.mirarel.connectnetwork.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.listeners.AdapterClickListener;
import net.mirarel.mobile_app.R;

public class ManageCardsAdapter extends RecyclerView.Adapter<ManageCardsAdapter.ViewHolder> {

    private final List<CreditCardData> cardList;
    private AdapterClickListener listener;

    public ManageCardsAdapter(AdapterClickListener listener, List<CreditCardData> list) {
        this.cardList = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_cards, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes from the shared list only. Without a matching notify call, the RecyclerView and the
     * list fall out of step.
     */
    public void removeItem(int position) {
        cardList.remove(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = cardList.get(position);
        CreditCardData card = holder.mItem;
        // Type names are matched ignoring case. Any type not matched by the three checks gets the
        // same image as the first check. A null card type throws here.
        if(card.getCardType().equalsIgnoreCase("MASTERCARD")) {
            holder.cardImage.setBackgroundResource(R.drawable.ic_mastercard);
        }
        else if(card.getCardType().equalsIgnoreCase("VISA")) {
            holder.cardImage.setBackgroundResource(R.drawable.ic_visa);
        }
        else if(card.getCardType().equalsIgnoreCase("DISCOVER")) {
            holder.cardImage.setBackgroundResource(R.drawable.ic_discover);
        }
        else {
            holder.cardImage.setBackgroundResource(R.drawable.ic_mastercard);
        }

        // The marker is hidden first so a reused holder that last showed an expired card does not
        // keep it.
        holder.expCard.setVisibility(View.INVISIBLE);
        // Only the last four digits are shown, so a card ending 4242 reads xxxx-xxxx-xxxx-4242.
        holder.cardNumber.setText("xxxx-xxxx-xxxx-" + card.getLastFourDigits());
        // Month and year are joined as they are given, with no padding added here.
        holder.expDate.setText(card.getExpirationMonth() + "/" + card.getExpirationYear());

        if(card.isExpired()){
            holder.cardNumber.setTextColor(Color.RED);
            holder.expDate.setTextColor(Color.RED);
            holder.expCard.setVisibility(View.VISIBLE);
        } else {
            // Restoring the recorded colors undoes the red left by an earlier bind of this reused
            // holder.
            holder.cardNumber.setTextColor(holder.defaultNumberColor);
            holder.expDate.setTextColor(holder.defaultExpDateColor);
        }

        holder.mView.setContentDescription(position+"");
        // A plain tap reports through listLongClick with the holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the item may have moved since binding.
                // NO_POSITION means the holder is not currently tied to an item, so the tap is
                // dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.listLongClick(currentPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Looks up the row's views once and records the starting colors of the number and expiry
     * texts, so each bind can reset them. mItem is set to the card shown by the latest bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView cardImage;
        public final TextView cardNumber;
        public final TextView expDate;
        public final TextView expCard;
        public CreditCardData mItem;
        public final View viewForeground;
        public final ColorStateList defaultNumberColor;
        public final ColorStateList defaultExpDateColor;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            viewForeground = view.findViewById(R.id.view_foreground);
            cardImage = view.findViewById(R.id.card_image);
            cardNumber = view.findViewById(R.id.id_card_number);
            expDate = view.findViewById(R.id.id_expiration_date);
            expCard = view.findViewById(R.id.id_expired_card);
            defaultNumberColor = cardNumber.getTextColors();
            defaultExpDateColor = expDate.getTextColors();
        }
    }
}
