package uk.co.deanwild.materialshowcaseview;

/**
 * STAND-IN for the listener of the unserved library uk.co.deanwild:materialshowcaseview:
 * only the members the app calls.
 */
public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
