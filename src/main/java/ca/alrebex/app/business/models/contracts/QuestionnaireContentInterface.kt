package ca.alrebex.app.business.models.contracts

/**
 * Generic interface to identify a content object of a questionnaire.
 */
interface QuestionnaireContentInterface
