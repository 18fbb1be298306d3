/*
 * Data-binding adapters and small view helpers used from layout XML. Each @BindingAdapter function
 * receives the bound view and the value of its attribute, and the binding framework calls it when
 * that value changes. Several adapters treat null, empty or non-positive resource ids as "leave
 * the view as it is", so an unset binding does not overwrite what the layout already shows. Error
 * adapters have an Int (string resource) and a String overload under one attribute name, and
 * binding picks one by the expression's type. No state is shared between them; only
 * cnSetExpandableMaxLines and cnTextChangedListener leave listeners on the view.
 */
package net.mirarel.connectnetwork.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.mobile_app.R

fun View.isGone() = visibility == View.GONE

fun View.isInvisible() = visibility == View.INVISIBLE

/** Two decimals, as amounts are shown: 12.5 gives "12.50". */
fun Double.toTwoDigitString(): String = String.format("%.2f", this)

/*
 * Forms of the ActivityUtils helpers for callers that pass the activity in, or call isTablet as a
 * function; they live here because in ActivityUtils they would clash with the extensions.
 */
fun setViewInsets(activity: AppCompatActivity, view: View) = activity.setViewInsets(view)

fun setViewInsetsDrawer(activity: AppCompatActivity, view: View) = activity.setViewInsetsDrawer(view)

/** The support action bar when the activity has one, else the platform one. */
fun initActionBarNoTitle(activity: Activity, color: String = "#5A2C81") {
    if (activity is AppCompatActivity) activity.initActionBarNoTitle(color) else activity.initActionBarNoTitle(color)
}

/**
 * The JVM name keeps this extension from clashing with the isTablet(activity) function below,
 * since both would otherwise compile to a static isTablet(Activity) in the same file class.
 */
@JvmName("isTabletActivity")
fun Activity.isTablet(): Boolean = isTablet

fun isTablet(activity: Activity): Boolean = activity.isTablet

@BindingAdapter("cnLoadFromUrl")
fun cnLoadFromUrl(view: ImageView, url: String?) {
    // A null or empty url skips Glide entirely, so the view keeps whatever image it had.
    if (!TextUtils.isEmpty(url)) {
        Glide.with(view.context)
            .load(url)
            .into(view)
    }
}

@BindingAdapter("cnChangeDrawable")
fun cnChangeDrawable(view: ImageView, drawableResource: Int?) {
    if (drawableResource != null) {
        // Ids of 0 or below mean "no image" and leave the current drawable in place; passing the
        // theme resolves themed attributes inside the drawable.
        if (drawableResource > 0) {
            val drawable: Drawable = view.resources.getDrawable(
                drawableResource,
                view.context.theme
            )

            view.setImageDrawable(drawable)
        }
    }
}

@BindingAdapter("cnSetVisibleOrGone")
fun cnSetVisibleOrGone(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("cnTextColor")
fun cnTextColor(view: TextView, color: Int) {
    // The value must be a color resource id, not an ARGB int; 0 or below leaves the current text
    // color.
    if (color > 0)
        view.setTextColor(view.context.getColor(color))
}

@BindingAdapter("cnViewBackground")
fun cnViewBackground(view: View, background: Int) {
    if (background > 0)
        view.setBackgroundResource(background)
}

@BindingAdapter("cnSetImageSrc")
fun cnSetImageSrc(view: ImageView, src: Int) {
    if (src > 0)
        view.setImageResource(src)
}

@BindingAdapter("cnBackgroundColor")
fun cnBackgroundColor(view: View, color: Int) {
    // There is no guard here, so the value must be a valid color resource id, or
    // ContextCompat.getColor throws.
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    view.invalidate()
}

@BindingAdapter("cnPasscodeLayoutParam")
fun cnPasscodeLayoutParam(view: View, currentSize: Int) {
    // Converts dp to pixels: currentSize 40 at density 2.0 gives an 80 by 80 pixel square. The new
    // LinearLayout params replace any existing ones, so margins or weights from XML are dropped.
    val scale = view.resources.displayMetrics.density
    val height = (scale * currentSize).toInt()

    view.layoutParams =
        LinearLayout.LayoutParams(
            height,
            height
        )
}

@BindingAdapter("cnEditTextError")
fun cnEditTextError(view: EditText, error: Int?) {
    // Null clears the error. A resource id is resolved to text first, and focusing the field lets
    // the error popup show.
    if (error != null) {
        val errorMessage = view.context.getText(error)
        view.error = errorMessage
        view.requestFocus()
    } else {
        view.error = null
    }
}

@BindingAdapter("cnEditTextError")
fun cnEditTextError(view: EditText, error: String?) {
    // The String overload of the attribute above; it shows the text as given instead of looking up
    // a resource.
    if (error != null) {
        view.error = error
        view.requestFocus()
    } else {
        view.error = null
    }
}

@BindingAdapter("cnTextViewError")
fun cnTextViewError(view: TextView, error: Int?) {
    // Same behaviour as the EditText adapter, for any TextView.
    if (error != null) {
        val errorMessage = view.context.getText(error)
        view.error = errorMessage
        view.requestFocus()
    } else {
        view.error = null
    }
}

@BindingAdapter("cnTextViewError")
fun cnTextViewError(view: TextView, error: String?) {
    if (error != null) {
        view.error = error
        view.requestFocus()
    } else {
        view.error = null
    }
}

@BindingAdapter("cnSetBalanceValue")
fun cnSetBalanceValue(view: TextView, balance: Float?) {
    // A null balance falls through to the orange "unknown" text, the same result as a formatting
    // failure in the catch below.
    if (balance != null) {
        try {
            val balanceValue = "$%s".format(
                Utility.roundTwoDecimals(balance.toDouble().toBigDecimal())
                    .toString()
            )
            // Anything under 0.01 is orange, so zero, negative balances and fractions of a cent
            // such as 0.005 all show orange; 0.01 and up are green.
            val color = when {
                balance < 0.01F -> {
                    R.color.gtl_orange
                }
                else -> {
                    R.color.green
                }
            }

            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    color
                )
            )
            view.text = balanceValue
        } catch (e: Exception) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.gtl_orange
                )
            )
            view.text = view.context.getString(R.string.unknown)
        }
    } else {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.gtl_orange
            )
        )
        view.text = view.context.getString(R.string.unknown)
    }
}

@BindingAdapter("cnSetExpandableMaxLines")
fun cnSetExpandableMaxLines(view: TextView, maxLines: Int) {
    // The click listener captures this maxLines. A click on a collapsed view sets the limit to
    // Int.MAX_VALUE, and a click on an expanded one restores it. Rebinding replaces the listener
    // with one that uses the new value.
    view.maxLines = maxLines
    view.setOnClickListener {
        if (view.maxLines == maxLines) {
            view.maxLines = Int.MAX_VALUE
        } else {
            view.maxLines = maxLines
        }
    }
}

@BindingAdapter("cnTextChangedListener")
fun cnSetTextWatcher(view: EditText, textWatcher: TextWatcher?) {
    if (textWatcher != null) {
        // Watchers are added, not replaced, so each binding with a non-null watcher attaches one
        // more. A null value leaves earlier watchers attached.
        view.addTextChangedListener(textWatcher)
    }
}

@BindingAdapter("cnEditTextRequestFocus")
fun cnEditTextRequestFocus(view: EditText, requestFocus: Boolean?) {
    // Null and false do nothing; focus is never cleared here.
    if (requestFocus == true) {
        view.requestFocus()
    }
}

@BindingAdapter("cnDisableEditText")
fun cnDisableEditText(view: EditText, disableEditText: Boolean?) {
    if (disableEditText != null) {
        // Null leaves both enabled state and tint untouched. Otherwise the field is disabled and
        // tinted light gray, or enabled and tinted white.
        view.isEnabled = !disableEditText

        val color = when {
            disableEditText -> Color.LTGRAY
            else -> Color.WHITE
        }

        AndroidHelper.setColorFilter(view.background, color)
    }
}

@Suppress("DEPRECATION")
@BindingAdapter("cnSpinnerError")
fun cnSpinnerError(view: Spinner, error: Int?) {
    // The selected item view must be a TextView or the cast throws. It is null when the spinner
    // shows no item, and then nothing changes.
    val selectedView = view.selectedView as TextView?

    if (selectedView != null) {
        if (error != null) {
            val errorTextColor = Color.RED
            val errorMessage = view.context.getString(error)

            // On error, the shown item's text is replaced by the message in red and the generic
            // required-field error is set. On clear, only the color and error are reset, not the
            // text.
            selectedView.setTextColor(errorTextColor)
            selectedView.text = errorMessage
            selectedView.error = view.context.getString(R.string.error_field_required)
            view.requestFocus()
        } else {
            selectedView.setTextColor(Color.BLACK)
            selectedView.error = null
        }
    }
}

@Suppress("DEPRECATION")
@BindingAdapter("cnSpinnerError")
fun cnSpinnerError(view: Spinner, error: String?) {
    val selectedView = view.selectedView as TextView?

    if (selectedView != null) {
        if (error != null) {
            // Unlike the Int overload, this sets only the error and leaves the item's text and
            // color alone.
            selectedView.error = error
            view.requestFocus()
        } else {
            selectedView.error = null
        }
    }
}

@BindingAdapter("cnCheckBoxError")
fun cnCheckBoxError(view: CheckBox, error: Int?) {
    if (error != null) {
        val errorMessage = view.context.getString(error)
        view.error = errorMessage
        view.requestFocus()
    } else {
        view.error = null
    }
}

@BindingAdapter("cnSetCreditCardImage")
fun cnSetCreditCardImage(view: ImageView, creditCardData: CreditCardData?) {
    if (creditCardData != null) {
        // The card type is mapped to a drawable id by Utility, and ResourcesCompat loads that
        // drawable with the current theme.
        val creditCardIcon = Utility.getCreditCardTypeId(creditCardData.cardType)

        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.context.resources,
                creditCardIcon,
                view.context.theme
            )
        )
    }
}

@BindingAdapter("cnSetCreditCardImage")
fun cnSetCreditCardImage(view: ImageView, creditCardNumber: String?) {
    // isNullOrEmpty guarantees at least one character, so indexing [0] below is safe.
    if (!creditCardNumber.isNullOrEmpty()) {
        try {
            // Only the first digit picks the brand: "4111..." gives VISA, "5105..." MASTERCARD,
            // "6011..." DISCOVER, and any other digit UNKNOWN.
            val creditCardType = when (creditCardNumber[0]) {
                '4' -> {
                    Utility.getCreditCardType(view.context, "VISA")
                }
                '5' -> {
                    Utility.getCreditCardType(view.context, "MASTERCARD")
                }
                '6' -> {
                    Utility.getCreditCardType(view.context, "DISCOVER")
                }
                else -> {
                    Utility.getCreditCardType(view.context, "UNKNOWN")
                }
            }

            view.setImageDrawable(creditCardType)
        } catch (e: Exception) {
            // A failure is only logged, and the image stays as it was.
            CNLogger.loge("ViewExtensions::cnSetCreditCardImage", e)
        }
    }
}

@BindingAdapter("cnCollapseView")
fun cnCollapseView(view: View, collapseView: Boolean?) {
    // The collapse runs only when the flag is true and the view is not already GONE. False never
    // expands the view again.
    if (!view.isGone() && collapseView == true) {
        AnimationsHelper.collapse(view)
    }
}

@BindingAdapter("cnTransformationMethod")
fun cnTransformationMethod(view: EditText, transformationMethod: TransformationMethod) {
    view.transformationMethod = transformationMethod
}

@BindingAdapter("cnSetSpinnerEnabled")
fun cnSetSpinnerEnabled(view: Spinner, enabled: Boolean) {
    // Both flags are set together, so a disabled spinner also stops taking clicks.
    view.isEnabled = enabled
    view.isClickable = enabled
}
