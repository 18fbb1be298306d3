/*
 * Covers the window in the mask colour and stacks the content and dismiss texts under the target,
 * and a tap anywhere on the overlay removes it. The library instead draws a shape that shows the
 * target through the mask, and it dismisses from the dismiss text unless dismiss-on-touch is set.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * STAND-IN for the unserved library uk.co.deanwild:materialshowcaseview: only the members the
 * app calls. Shows the content text and the dismiss text over the screen on the mask colour, below the target
 * view; a tap dismisses it. The listener hears when it is shown and dismissed; singleUse(id) shows it once per
 * id (kept in shared preferences, as the library does).
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS = "material_showcaseview_prefs";
    private View target;
    private CharSequence contentText, dismissText;
    private int maskColour = Color.argb(150, 0, 0, 0);
    private long delay;
    private String singleUseId;
    private IShowcaseListener listener;

    public MaterialShowcaseView(Context context) {
        super(context);
    }

    private boolean hasFired() {
        return singleUseId != null && getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("status_" + singleUseId, false);
    }

    private void show(Activity activity) {
        if (hasFired()) return;
        setBackgroundColor(maskColour);
        setClickable(true);
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        for (CharSequence s : new CharSequence[]{contentText, dismissText}) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setTextColor(Color.WHITE);
            texts.addView(t);
        }
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        if (target != null) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            lp.topMargin = at[1] + target.getHeight();
        }
        addView(texts, lp);
        setOnClickListener(v -> hide());
        activity.getWindow().getDecorView().postDelayed(() -> {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (singleUseId != null) getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("status_" + singleUseId, true).apply();
            if (listener != null) listener.onShowcaseDisplayed(this);
        }, delay);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onShowcaseDismissed(this);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) { view.target = target; return this; }

        public Builder setDismissText(int resId) { view.dismissText = activity.getString(resId); return this; }

        public Builder setContentText(int resId) { view.contentText = activity.getString(resId); return this; }

        public Builder setMaskColour(int colour) { view.maskColour = colour; return this; }

        public Builder setListener(IShowcaseListener listener) { view.listener = listener; return this; }

        public Builder setDelay(int delayMillis) { view.delay = delayMillis; return this; }

        public Builder singleUse(String id) { view.singleUseId = id; return this; }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
