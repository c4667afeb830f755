package com.evlator.merchant.module.home.bean;

/**
 * A row of the agent home list (AgentApiServer.homeAgent); the app reads none of its fields.
 */
public class HomeAgentBean {
}
