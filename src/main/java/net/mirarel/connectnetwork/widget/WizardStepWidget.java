/*
 * Draws a horizontal step indicator: numSteps numbered circles spread evenly across the width and
 * joined by outlined connector lines. The first currentStep circles are filled and the rest are
 * drawn as rings. Settings come from XML attributes at construction and can be changed later
 * through setters, each of which asks for a redraw. onSizeChanged stores the size and sets the
 * text size, and onDraw reads those values, so nothing useful is drawn before the first layout.
 * Colors are kept both in fields and in the paints that draw with them.
 */
package net.mirarel.connectnetwork.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import net.mirarel.connectnetwork.model.ui.StepWizardData;
import net.mirarel.mobile_app.R;

public class WizardStepWidget extends View {
    /**
     * Colors are ARGB ints: an opaque red fill, black text on filled circles and white text on
     * empty ones.
     */
    private static final int DEFAULT_FILL_COLOR = 0xFFFF0000;
    private static final int DEFAULT_TEXT_COLOR_FULL = 0xFF000000;
    private static final int DEFAULT_TEXT_COLOR_EMPTY = 0xFFFFFFFF;

    private static final int DEFAULT_STEPS = 4;
    private static final int DEFAULT_CURRENT_STEP = 2;
    /**
     * Stroke width in pixels of the outline paint, which draws both empty rings and connector
     * lines.
     */
    private static final int DEFAULT_EMPTY_STROKE_WIDTH = 4;

    /**
     * Holds the bounds of the glyph "1" measured in onSizeChanged. Its height centers every label
     * in onDraw.
     */
    private final Rect bounds = new Rect();
    /**
     * The last size in pixels from onSizeChanged. Both stay 0 until the first layout.
     */
    private float height, width;

    private int fillColor = DEFAULT_FILL_COLOR;
    private int textColorFull = DEFAULT_TEXT_COLOR_FULL;
    private int textColorEmpty = DEFAULT_TEXT_COLOR_EMPTY;
    private int numSteps = DEFAULT_STEPS;
    private int currentStep = DEFAULT_CURRENT_STEP;

    private final Paint fillPaintFull = new Paint();
    private final Paint fillPaintEmpty = new Paint();
    private final Paint textFullPaint = new Paint();
    private final Paint textEmptyPaint = new Paint();

    public WizardStepWidget(final Context context) {
        this(context, null);
    }

    public WizardStepWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WizardStepWidget);
        // Only attributes that have a value set are visited, so unset ones keep the field
        // defaults.
        for (int i = 0; i < a.getIndexCount(); i++) {
            final int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.WizardStepWidget_currentStep:
                    int steps = a.getInt(R.styleable.WizardStepWidget_currentStep, DEFAULT_CURRENT_STEP);
                    currentStep = steps;
                    break;

                case R.styleable.WizardStepWidget_fillColor:
                    int fillColor = a.getColor(R.styleable.WizardStepWidget_fillColor, DEFAULT_FILL_COLOR);
                    this.fillColor = fillColor;
                    break;

                case R.styleable.WizardStepWidget_numSteps:
                    int numSteps = a.getInt(R.styleable.WizardStepWidget_numSteps, DEFAULT_STEPS);
                    this.numSteps = numSteps;
                    break;

                case R.styleable.WizardStepWidget_textColorEmpty:
                    int textColorEmpty = a.getColor(R.styleable.WizardStepWidget_textColorEmpty, DEFAULT_TEXT_COLOR_EMPTY);
                    this.textColorEmpty = textColorEmpty;
                    break;

                case R.styleable.WizardStepWidget_textColorFull:
                    int textColorFull = a.getColor(R.styleable.WizardStepWidget_textColorFull, DEFAULT_TEXT_COLOR_FULL);
                    this.textColorFull = textColorFull;
                    break;
            }
        }
        // The TypedArray has to be recycled once it has been read.
        a.recycle();

        // The paints copy their colors from the fields here; the color setters update them later.
        fillPaintFull.setColor(fillColor);
        fillPaintFull.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The empty paint strokes instead of filling, so empty circles appear as rings in the fill
        // color.
        fillPaintEmpty.setColor(fillColor);
        fillPaintEmpty.setStrokeWidth(DEFAULT_EMPTY_STROKE_WIDTH);
        fillPaintEmpty.setStyle(Paint.Style.STROKE);
        fillPaintEmpty.setFlags(Paint.ANTI_ALIAS_FLAG);

        textFullPaint.setColor(textColorFull);
        textFullPaint.setTextAlign(Paint.Align.CENTER);
        textFullPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textEmptyPaint.setColor(textColorEmpty);
        textEmptyPaint.setTextAlign(Paint.Align.CENTER);
        textEmptyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // Text size is half the view height, so a 100 px tall view gets 50 px text.
        final float dipHeight = getDipFromPixels(height * .5f);
        textFullPaint.setTextSize(dipHeight);
        textEmptyPaint.setTextSize(dipHeight);
        // One glyph height, taken from "1" with the empty paint, is used to center every label
        // whatever its digits.
        textEmptyPaint.getTextBounds("1", 0, 1, bounds);
    }

    /**
     * Applying COMPLEX_UNIT_PX returns the argument unchanged, so the display metrics do not alter
     * the result.
     */
    private static float getDipFromPixels(float dip) {
        int unit = TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(unit, dip, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Compute positions for the circles/text
        final float circleBoundary = width / numSteps;
        final float circleDiameter = height*.8f;
        final float circleRadius = circleDiameter / 2f;
        final float halfHeight = height / 2f;

        // numSteps circles need numSteps - 1 connectors, each running from the right edge of one
        // circle to the left edge of the next. With the numbers above, the first runs from x=70 to
        // x=130. Lines are drawn first so the circles paint over their ends.
        for (int i = 0; i < numSteps - 1; i++) {
            final float fromCircleCenter = getCenterOfCircle(i, circleBoundary);
            final float toCircleCenter = getCenterOfCircle(i + 1, circleBoundary);
            canvas.drawLine(fromCircleCenter + circleRadius, halfHeight, toCircleCenter - circleRadius, halfHeight, fillPaintEmpty);
        }

        // Circles with index below currentStep are filled, so currentStep 2 fills the circles
        // labelled 1 and 2.
        for (int i = 0; i < currentStep; i++) {
            final float center = getCenterOfCircle(i, circleBoundary);
            canvas.drawCircle(center, halfHeight, circleRadius, fillPaintFull);
            // Labels are 1-based. Half the glyph height, found by integer division, is added to
            // the baseline so the digit is centered on the middle line.
            canvas.drawText(i + 1 + "", center, halfHeight + bounds.height() / 2, textFullPaint);
        }

        // The remaining steps are drawn as rings with textColorEmpty labels. If currentStep
        // exceeds numSteps, the extra filled circles land past the right edge.
        for (int i = currentStep; i < numSteps; i++) {
            final float center = getCenterOfCircle(i, circleBoundary);
            canvas.drawCircle(center, halfHeight, circleRadius, fillPaintEmpty);
            canvas.drawText(i + 1 + "", center, halfHeight + bounds.height() / 2, textEmptyPaint);
        }
    }

    private float getCenterOfCircle(final int position, final float circleBoundary) {
        // Returns the middle of slot position, so slot width 100 and position 2 give 250.
        return circleBoundary * position + circleBoundary / 2f;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * Each color setter updates both the field and the paint that uses it, then invalidates so
     * onDraw runs again.
     */
    public void setFillColor(final int fillColor) {
        this.fillColor = fillColor;
        fillPaintFull.setColor(fillColor);
        fillPaintEmpty.setColor(fillColor);
        invalidate();
    }

    public int getTextColorFull() {
        return textColorFull;
    }

    public void setTextColorFull(int textColor) {
        this.textColorFull = textColor;
        textFullPaint.setColor(textColor);
        invalidate();
    }

    public int getTextColorEmpty() {
        return textColorEmpty;
    }

    public void setTextColorEmpty(int textColor) {
        this.textColorEmpty = textColor;
        textEmptyPaint.setColor(textColor);
        invalidate();
    }

    public int getNumSteps() {
        return numSteps;
    }

    public void setNumSteps(final int numSteps) {
        this.numSteps = numSteps;
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(final int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    /**
     * A negative value leaves that setting as it is, so one of the two can be changed alone by
     * passing -1 for the other. Both changes share a single invalidate.
     */
    public void setStepsData(StepWizardData wizardData){
        if(wizardData.getNumSteps() >= 0){
            numSteps = wizardData.getNumSteps();
        }

        if(wizardData.getCurrentStep() >= 0){
            currentStep = wizardData.getCurrentStep();
        }

        invalidate();
    }
}
