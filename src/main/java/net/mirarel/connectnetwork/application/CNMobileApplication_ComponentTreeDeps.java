/*
 * Empty marker class with no members or behaviour of its own.
 */
package net.mirarel.connectnetwork.application;

public final class CNMobileApplication_ComponentTreeDeps {
}
