package net.mirarel.connectnetwork.ui.messaging.read

import net.mirarel.connectnetwork.ui.base.BaseActivity

/**
 * Base of ReadMessagesActivity: the shared BaseActivity (extras, context, action bar).
 */
abstract class CNHiltActivity : BaseActivity()
