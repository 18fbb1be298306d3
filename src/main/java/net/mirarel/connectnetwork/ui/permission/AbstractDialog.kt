package net.mirarel.connectnetwork.ui.permission

import androidx.fragment.app.DialogFragment

/**
 * Base of PermissionHandlerDialog; DialogFragment's own dialog is a ComponentDialog.
 */
abstract class AbstractDialog : DialogFragment()
