/*
 * Marker interface bounding the state types presenters and screens use.
 */
package com.seltaro.galbeza.tech_compose.mvp.base

interface UiState
