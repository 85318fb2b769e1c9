package com.fenvanix.ai.elnerel.bean

/**
 * Posted on a result screen's singular data when the ladder ad's introduction has been shown;
 * the group screen then opens its result page.
 */
class LadderIntroduceAdBean
