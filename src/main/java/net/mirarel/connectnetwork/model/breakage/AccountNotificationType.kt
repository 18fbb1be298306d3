package net.mirarel.connectnetwork.model.breakage

/**
 * The service an account notification status belongs to; the name (toString) is what the server
 * receives.
 */
enum class AccountNotificationType {
    ADVANCE_PAY
}
