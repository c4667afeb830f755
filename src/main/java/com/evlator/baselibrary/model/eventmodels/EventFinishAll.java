package com.evlator.baselibrary.model.eventmodels;

/**
 * Posted to finish every open screen (BaseActivity subscribes to it), before the main screen
 * opens anew.
 */
public class EventFinishAll {
}
