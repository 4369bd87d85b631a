/*
 * Mock data model for an answer choice, tagged ANSWER_CHOICE by default; every content field may
 * be null.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class AnswerChoiceMDO(
    override val id: Int,
    override val type: MockItemType = MockItemType.ANSWER_CHOICE,
    val body: String?,
    val media: MediaMDO?,
    val explanation: String?,
    val progression: ProgressionMDO?
) : BaseMDO()
