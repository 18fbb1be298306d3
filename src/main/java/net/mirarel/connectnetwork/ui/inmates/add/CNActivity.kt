package net.mirarel.connectnetwork.ui.inmates.add

import net.mirarel.connectnetwork.ui.base.BaseActivity

/**
 * Base of AddAnInmateActivity: the shared BaseActivity (action bar, default back actions), and a
 * BaseActivity for the MessagesFragment it hosts.
 */
abstract class CNActivity : BaseActivity()
