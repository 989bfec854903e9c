/*
 * Pairs a nullable sign description with a nullable list of RuleListB entries.
 */
package com.peldevia.base.been

data class SignRuleB(val sign_desc:String?,val rule_list:List<RuleListB>?)
