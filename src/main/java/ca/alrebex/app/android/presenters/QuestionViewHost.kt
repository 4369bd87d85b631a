/*
 * Declares an empty marker type that the result fragments look for on their activity's view model.
 */
package ca.alrebex.app.android.presenters

interface QuestionViewHost
