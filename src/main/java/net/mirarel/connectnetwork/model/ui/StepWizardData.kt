package net.mirarel.connectnetwork.model.ui

/**
 * Simple class to manage the state of the step wizard
 * @param numSteps The number of steps in the wizard
 * @param currentStep The current step in the wizard
 */
data class StepWizardData(val numSteps: Int = -1, val currentStep: Int = -1)
