package net.mirarel.connectnetwork.model.breakage

/**
 * Which breakage notifications a phone gets; the name (toString) is what the server receives.
 */
enum class NotificationType {
    TextAndEmail,
    TextOnly,
    EmailOnly
}
