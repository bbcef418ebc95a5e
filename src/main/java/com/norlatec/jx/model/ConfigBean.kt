/*
 * An empty class with no members, so it carries no data.
 */
package com.norlatec.jx.model

class ConfigBean
