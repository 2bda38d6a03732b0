/*
 * Adds nothing to ActTemplate, so every hook keeps its pass-through default.
 */
package com.weltaria.common.act.v2.template;

public abstract class StartActTemplate extends ActTemplate {
}
