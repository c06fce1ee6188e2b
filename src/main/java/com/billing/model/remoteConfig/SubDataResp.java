/*
 * Plain data holder with four public AppWiseData fields and one assistant_id string, all mutable.
 */
package com.billing.model.remoteConfig;

public class SubDataResp {
    public AppWiseData app_ai_question;
    public AppWiseData app_ai_art_prompt;
    public AppWiseData app_ai_legal_assistant;
    public AppWiseData app_ai_academic;
    public String assistant_id;
}
