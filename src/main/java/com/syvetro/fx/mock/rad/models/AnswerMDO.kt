/*
 * Mock answer record holding its value, an optional AnswerChoiceMDO, and the next question id as a
 * nullable string.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class AnswerMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.ANSWER,
    val value: String?,
    val questionnaireCompleted: Boolean?,
    val nextQuestionId: String?,
    val answerChoice: AnswerChoiceMDO?
) : BaseMDO()
