package net.mirarel.connectnetwork.ui.base

/**
 * Base of the current screens: everything comes from the older
 * view.activities.base.BaseActivity (inner response handler, progress dialog, toasts, extras,
 * passcode lock on restart and after idle time, default back actions).
 */
abstract class BaseActivity : net.mirarel.connectnetwork.view.activities.base.BaseActivity() {

    /**
     * Declared here so callers can name the title argument: initActionBar(titleRes = ...).
     */
    override fun initActionBar(titleRes: Int) {
        super.initActionBar(titleRes)
    }
}
