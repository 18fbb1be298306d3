package net.mirarel.connectnetwork.ui.base

import androidx.fragment.app.Fragment

/**
 * Base of the current fragments.
 */
abstract class BaseFragment : Fragment()
