/*
 * Campaign attribution for a session; only campaignSource may be null.
 */
package user.session

class CampaignSource(val campaignMedium: String, val campaignId: String, val campaignSource: String?)
