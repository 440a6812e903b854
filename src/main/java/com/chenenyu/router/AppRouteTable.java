/*
 * Fills a map supplied by the caller with a fixed set of string route keys, each bound to one
 * screen class, so that whatever reads the map can turn a key into the class to open. The single
 * handle method keeps no state of its own. Every call writes the same 172 entries straight into
 * the map it is given and returns nothing. No key is written twice, so the order of the put calls
 * inside handle does not change the result. The only order that matters is between this table and
 * any other writer of the same map, because a later put with an equal key replaces the earlier
 * value.
 */
package com.chenenyu.router;

import com.ixnevex.cloud.webtv.yunshang.activity.ActivityListActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign.OffLineCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.ActivityListTempActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.ActivityNewDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail.PlayerDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail.PlayerWorkVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.temp.signup.SignUpActActivity;
import com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.VoteCampaignActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.add.AddCircleActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.complain.CircleComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.detail.CircleDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.CircleMessageActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.message.action.InteractionActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.MessageActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.topicdetail.TopicDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.usercenter.CircleUserActivity;
import com.ixnevex.cloud.webtv.yunshang.city.CityActivity;
import com.ixnevex.cloud.webtv.yunshang.city.bestone.BestoneActivity;
import com.ixnevex.cloud.webtv.yunshang.city.bestone.ontype.BestoneTypeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.DefaultActivity;
import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;
import com.ixnevex.cloud.webtv.yunshang.home.UpKeepActivity;
import com.ixnevex.cloud.webtv.yunshang.home.search.SearchActivity;
import com.ixnevex.cloud.webtv.yunshang.live.QCYLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.main.MainActivity;
import com.ixnevex.cloud.webtv.yunshang.news.adv.AdvertisementActivity;
import com.ixnevex.cloud.webtv.yunshang.news.catchnews.CatchNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.column.detail.ColumnNewsDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.comment.CommentActivity;
import com.ixnevex.cloud.webtv.yunshang.news.complain.NewsComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.news.coupon.CouponHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.coupon.detail.GoodsDetailsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.GoodLifeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.detail.GoodLifeDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.list.GoodLifeListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.InformationActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.program.ProgramActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.JLNewsDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.list.JLNewsListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.jlnews.multi.JLMultiNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.LiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.commom.LiveVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.interactive.RoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.interactive.list.RoomListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.newlivelist.NewLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.normal.LiveNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.TeleTextListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail.TeleTextVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.LuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ScanCode.ScanCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.detail.LuckDrawWinnerDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ticketsinfo.LuckDrawTicketsInfoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.mixlive.MixLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.newslist.NewsListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.picturenews.PictureNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.politician.PoliticianActivity;
import com.ixnevex.cloud.webtv.yunshang.news.politician.detail.PoliticianDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.SmallVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail.SmallVideoDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist.SmallVideoListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.titlenews.TitleNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.GovernmentListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.government.detail.GovernmentDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.SpecialListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.special.detail.SpecialDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.Town3ListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.TownListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting.AddMeetingActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.detail.TownDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom.MeetingRoomActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown.TownQXDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown.TownQXListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.union.town2.Town2ListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.video.VideoNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.PracticeHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.activity.PracticeActActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.PracticeActDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.apply.PracticeActApplyActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.comment.PracticeActCommentActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.brand.PracticeBrandDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.brand.PracticeBrandListActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.center.PracticeCenterActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.center.level.PracticeLevelActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.circle.PracticeCircleActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.donate.PracticeDonateListActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.donate.detail.PracticeDonateDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.donate.newdonate.PracticeNewDonateListActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.map.PracticeMapActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.map.sign.PracticeSignHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.newhome.code.PracticeQRCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.newhome.scan.PracticeScanActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.order.PracticeOrderActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.order.mine.PracticeOrderMineActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.order.mine.detail.PracticeOrderDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.order.type.PracticeOrderTypeActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.rank.PracticeRankActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.rank.person.PracticeScoreRankActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.rank.street.PracticeStreetRankActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.rank.team.PracticeTeamRankActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.PracticeScoreActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.mine.act.PracticeScoreMyActActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.mine.bill.PracticeScoreBillActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.mine.shopping.PracticeScoreMyShoppingActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.shop.PracticeScoreShopActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.score.shop.detail.PracticeScoreShopDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.search.PracticeSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.study.PracticeStudyActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.substreet.SubStreetMainActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.substreet.detail.StreetDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.substreet.show.SubStreetShowActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.team.detail.PracticeTeamDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.team.list.PracticeTeamListActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.volunteer.list.PracticeVolunteerActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.PracticeNewVolActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search.PracticeVolSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign.PracticeVolunteerSignActivity;
import com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign.search.PracticeOrigationSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.ScoopHomeActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddPictureActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddRadioActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.addscoop.ScoopAddVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.detail.ScoopDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.ShortVideoPlayActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.rank.ShortVideoRankActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.search.ShortVideoSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.ShortVideoShoot2Activity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.ShortVideoShootActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload.ShortVideoUploadActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload.select.ShortVideoTagSelectActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail.ShortVideoThemeDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.ShortVideoUserActivity;
import com.ixnevex.cloud.webtv.yunshang.splash.SplashActivity;
import com.ixnevex.cloud.webtv.yunshang.user.activity.MyActivityActivity;
import com.ixnevex.cloud.webtv.yunshang.user.antic.AnticActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.AlipayBindActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.CashActivity;
import com.ixnevex.cloud.webtv.yunshang.user.cash.WeChatBindActivity;
import com.ixnevex.cloud.webtv.yunshang.user.collect.CollectActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.code.LoginCodeActivity;
import com.ixnevex.cloud.webtv.yunshang.user.login.normal.LoginNormalActivity;
import com.ixnevex.cloud.webtv.yunshang.user.luckdraw.NinePhotoLuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.user.modifypwd.ModifyActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.ClauseActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.NewLoginActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect.PerfectActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd.NewModifyActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.register.NewRegisterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.wxlogin.binding.BindingActivity;
import com.ixnevex.cloud.webtv.yunshang.user.problem.ProblemActivity;
import com.ixnevex.cloud.webtv.yunshang.user.register.RegisterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.attention.ScoopMyAttentionActivity;
import com.ixnevex.cloud.webtv.yunshang.user.scoop.mine.ScoopMineActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.SettingActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.cancel.UserCancelActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.cancel.UserCancelTipActivity;
import com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield.CircleShieldActivity;
import com.ixnevex.cloud.webtv.yunshang.user.share.ShareFacingtwo;
import com.ixnevex.cloud.webtv.yunshang.user.share.ShareHome;
import com.ixnevex.cloud.webtv.yunshang.user.share.TeachActivity;
import com.ixnevex.cloud.webtv.yunshang.user.taskcenter.TaskCenterActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userinfo.UserInfoActivity;
import com.ixnevex.cloud.webtv.yunshang.user.userlist.UserListActivity;
import com.ixnevex.cloud.webtv.yunshang.user.wallet.WalletActivity;
import com.ixnevex.cloud.webtv.yunshang.user.wallet.exchangegold.ExchangeGold;
import com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo.EmptyControlVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.view.video.onlyprogressvideo.OnlyProgressVideoActivity;

import java.util.Map;

/**
 * Implementation of RouteTable with no fields, so one instance can be reused, and calling handle
 * again only rewrites identical key-to-class pairs. Lookups through the map use exact string
 * equality, so whoever requests a route must pass the key exactly as written here, including case
 * and underscores.
 */
public class AppRouteTable implements RouteTable {
    /**
     * Only writes into routes and never reads, clears or removes from it. Entries the map already
     * holds under other keys stay as they are, while an existing entry under one of these keys is
     * overwritten, as Map.put replaces the value for an equal key.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // The map must be non-null and must accept put. A null map throws NullPointerException at
        // this first call. A map that rejects put, such as one from Collections.unmodifiableMap,
        // throws here as well, so in both cases no entry is written before the failure.
        routes.put("practice_center", PracticeCenterActivity.class);
        routes.put("activity_list", ActivityListActivity.class);
        // A class literal such as CircleComplainActivity.class only loads the named class. Under
        // Java rules it does not run that class's static initializers, so filling this table does
        // not initialize any screen.
        routes.put("circle_complain", CircleComplainActivity.class);
        routes.put("practice_vol_new", PracticeNewVolActivity.class);
        // Two different classes named MessageActivity are bound in this table. The imported one,
        // from the circle.new_message package, goes under "new_message". The one from user.message
        // is written with its full name further down under "message". Adding an import for the
        // second would clash with this one.
        routes.put("new_message", MessageActivity.class);
        routes.put("practice_brand_list", PracticeBrandListActivity.class);
        // The key "newregister" and the key "register" further down lead to two separate classes.
        // Changing one key or its class leaves the other route unchanged. The same holds for
        // "newmodify" and "modify", and for "newlogin_code" and "login_code".
        routes.put("newregister", NewRegisterActivity.class);
        routes.put("teachactivity", TeachActivity.class);
        routes.put("smallvideo", SmallVideoActivity.class);
        routes.put("practice_score_bill", PracticeScoreBillActivity.class);
        // The luck draw routes use three separate keys, "luck_draw", "luck_draw_winner" and
        // "luck_draw_tickets", with no shared lookup between them. A caller asking for "luck_draw"
        // always gets LuckDrawActivity and never one of the longer keys, because a key is matched
        // as a whole string and not as a prefix.
        routes.put("luck_draw", LuckDrawActivity.class);
        routes.put("practice_volunteer_sign", PracticeVolunteerSignActivity.class);
        routes.put("circle_add", AddCircleActivity.class);
        routes.put("luck_draw_winner", LuckDrawWinnerDetailActivity.class);
        routes.put("teletext_video", TeleTextVideoActivity.class);
        routes.put("short_video_search", ShortVideoSearchActivity.class);
        routes.put("coupon_home_activity", CouponHomeActivity.class);
        routes.put("practice_brand_detail", PracticeBrandDetailActivity.class);
        // "newlive_list" goes to NewLiveListActivity, while the shorter "newlive" further down
        // goes to QCYLiveListActivity. "liveList" on the next line is written in camel case, so a
        // request for "live_list" or "livelist" finds no entry.
        routes.put("newlive_list", NewLiveListActivity.class);
        routes.put("liveList", LiveListActivity.class);
        routes.put("politician", PoliticianActivity.class);
        // The practice_score family is spread over the whole table: "practice_score",
        // "practice_score_bill", "practice_score_my_shop", "practice_score_my_act",
        // "practice_score_shop", "practice_score_shop_detail" and "practice_score_rank". Each key
        // is a separate exact match. For example, a lookup of "practice_score_shop" returns
        // PracticeScoreShopActivity, not the detail screen.
        routes.put("practice_score", PracticeScoreActivity.class);
        routes.put("bind_wechat", WeChatBindActivity.class);
        routes.put("politician_detail", PoliticianDetailActivity.class);
        routes.put("practice_score_my_shop", PracticeScoreMyShoppingActivity.class);
        routes.put("practice_street_detail", StreetDetailActivity.class);
        routes.put("practice_circle", PracticeCircleActivity.class);
        routes.put("user_cancel", UserCancelActivity.class);
        routes.put("practice_donate_list", PracticeDonateListActivity.class);
        routes.put("bind_alipay", AlipayBindActivity.class);
        // This key starts with a capital letter, like "Antic", "share_Home" and "share_Facingtwo"
        // further down. With the usual HashMap, a request for "exchangegold" returns null, so
        // callers must keep the case exactly as it is here.
        routes.put("ExchangeGold", ExchangeGold.class);
        routes.put("practice_activity_list", PracticeActActivity.class);
        routes.put("register", RegisterActivity.class);
        routes.put("video_only_progress", OnlyProgressVideoActivity.class);
        routes.put("news_picture", PictureNewsActivity.class);
        routes.put("practice_sub_street_show", SubStreetShowActivity.class);
        routes.put("practice_volunteer", PracticeVolunteerActivity.class);
        routes.put("practice_vol_search", PracticeVolSearchActivity.class);
        routes.put("goodlifedetail", GoodLifeDetailActivity.class);
        routes.put("smallvideo_list", SmallVideoListActivity.class);
        routes.put("practice_search", PracticeSearchActivity.class);
        // Key names and class names do not line up for the bestone routes. "bestone_type_list"
        // maps to BestoneTypeActivity, while "bestone_type", further down, maps to
        // BestoneActivity. When tracing a screen, search by class rather than guessing from the
        // key.
        routes.put("bestone_type_list", BestoneTypeActivity.class);
        routes.put("share_Facingtwo", ShareFacingtwo.class);
        // The town lists use three keys: "union_town3" here for Town3ListActivity, "union_town2"
        // for Town2ListActivity, and the plain "town" for TownListActivity. "town_qx" and
        // "town_qx_detail" are two further keys for the qxtown package.
        routes.put("union_town3", Town3ListActivity.class);
        routes.put("player_work_video", PlayerWorkVideoActivity.class);
        routes.put("scan_code", ScanCodeActivity.class);
        routes.put("nine_luck_draw", NinePhotoLuckDrawActivity.class);
        routes.put("scoop_topic", ScoopTopicActivity.class);
        routes.put("jl_list", JLNewsListActivity.class);
        // Detail screens in the union area put "detail_" in front of the key of their list, so
        // "detail_gov" pairs with "gov", "detail_special" with "special", and "detail_town" with
        // "town". This is a naming habit only, since the map holds each key on its own.
        routes.put("detail_gov", GovernmentDetailActivity.class);
        routes.put("practice_apply", PracticeActApplyActivity.class);
        routes.put("practice_donate_new", PracticeNewDonateListActivity.class);
        routes.put("short_video_rank", ShortVideoRankActivity.class);
        routes.put("practice_score_my_act", PracticeScoreMyActActivity.class);
        routes.put("activity_list_temp", ActivityListTempActivity.class);
        routes.put("scoop_detail", ScoopDetailActivity.class);
        routes.put("luck_draw_tickets", LuckDrawTicketsInfoActivity.class);
        routes.put("gov", GovernmentListActivity.class);
        // The full package name is needed because the simple name MessageActivity already refers
        // to the class imported for "new_message". Without it, both keys would resolve to the same
        // class.
        routes.put("message", com.ixnevex.cloud.webtv.yunshang.user.message.MessageActivity.class);
        routes.put("glife_list", GoodLifeListActivity.class);
        routes.put("short_video_shoot2", ShortVideoShoot2Activity.class);
        routes.put("activity_mine", MyActivityActivity.class);
        routes.put("activity_vote", VoteCampaignActivity.class);
        routes.put("wblogin_binding", BindingActivity.class);
        routes.put("perfect", PerfectActivity.class);
        // The three scoop upload screens are chosen by media kind: "scoop_video" for
        // ScoopAddVideoActivity, "scoop_radio" for ScoopAddRadioActivity, and "scoop_pic" for
        // ScoopAddPictureActivity. Each is registered as a separate key further down.
        routes.put("scoop_video", ScoopAddVideoActivity.class);
        routes.put("newslist", NewsListActivity.class);
        // "splash", "main" and "home" are three separate keys for SplashActivity, MainActivity and
        // HomeActivity. Nothing in this table links them or orders them; any sequence between
        // these screens is decided by whoever performs the lookups.
        routes.put("splash", SplashActivity.class);
        routes.put("circle_messages", CircleMessageActivity.class);
        routes.put("room_list", RoomListActivity.class);
        // The practice order routes are matched as whole keys: "practice_order",
        // "practice_order_mine", "practice_order_type" and "practice_order_detail". For example, a
        // lookup of "practice_order_mine" returns PracticeOrderMineActivity, and removing that
        // entry would make the lookup return null instead of falling back to the shorter
        // "practice_order".
        routes.put("practice_order", PracticeOrderActivity.class);
        routes.put("practice_team_detail", PracticeTeamDetailActivity.class);
        routes.put("goodlife", GoodLifeActivity.class);
        routes.put("login_normal", LoginNormalActivity.class);
        routes.put("newlive", QCYLiveListActivity.class);
        routes.put("practice_study", PracticeStudyActivity.class);
        routes.put("info", InformationActivity.class);
        routes.put("town", TownListActivity.class);
        routes.put("sign_up_act", SignUpActActivity.class);
        routes.put("search", SearchActivity.class);
        routes.put("town_qx_detail", TownQXDetailActivity.class);
        routes.put("practice_sub_street", SubStreetMainActivity.class);
        routes.put("add_meeting", AddMeetingActivity.class);
        routes.put("special", SpecialListActivity.class);
        routes.put("short_video_user", ShortVideoUserActivity.class);
        routes.put("practice_order_mine", PracticeOrderMineActivity.class);
        routes.put("short_video_shoot", ShortVideoShootActivity.class);
        routes.put("town_qx", TownQXListActivity.class);
        routes.put("practice_level", PracticeLevelActivity.class);
        routes.put("collect", CollectActivity.class);
        routes.put("program", ProgramActivity.class);
        routes.put("news_complain", NewsComplainActivity.class);
        routes.put("common_problem", ProblemActivity.class);
        // The key is "waller" while the class is WalletActivity. A request for "wallet" finds no
        // entry, and renaming the key here would stop any caller that passes "waller" from
        // reaching this screen.
        routes.put("waller", WalletActivity.class);
        // The practice rank routes use the suffixes "_inst", "_team" and "_score" to tell apart
        // PracticeStreetRankActivity, PracticeTeamRankActivity and PracticeScoreRankActivity.
        // Plain "practice_rank" maps to PracticeRankActivity, so the suffix decides the class and
        // not the class names.
        routes.put("practice_rank_inst", PracticeStreetRankActivity.class);
        routes.put("news_live", LiveNormalActivity.class);
        routes.put("circle_user", CircleUserActivity.class);
        routes.put("union_town2", Town2ListActivity.class);
        routes.put("practice_act_detail", PracticeActDetailActivity.class);
        routes.put("scoop", ScoopHomeActivity.class);
        routes.put("short_video_play", ShortVideoPlayActivity.class);
        routes.put("live_radio", LiveRadioActivity.class);
        routes.put("user_list", UserListActivity.class);
        routes.put("short_video_theme_detail", ShortVideoThemeDetailActivity.class);
        routes.put("practice_score_shop_detail", PracticeScoreShopDetailActivity.class);
        routes.put("teletext_list", TeleTextListActivity.class);
        routes.put("short_video_main", ShortVideoActivity.class);
        // "newlogin_code" goes to NewLoginActivity, while "login_code" and "login_normal" go to
        // the two login screens in the user.login package. Three separate keys are used for login,
        // and each one is resolved on its own.
        routes.put("newlogin_code", NewLoginActivity.class);
        routes.put("message_interaction", InteractionActivity.class);
        routes.put("main", MainActivity.class);
        routes.put("news_video", VideoNewsActivity.class);
        routes.put("userinfo", UserInfoActivity.class);
        routes.put("meeting_room", MeetingRoomActivity.class);
        routes.put("coupon_goods_details_activity", GoodsDetailsActivity.class);
        routes.put("bestone_type", BestoneActivity.class);
        routes.put("news_title", TitleNewsActivity.class);
        routes.put("clause", ClauseActivity.class);
        routes.put("circle_shield", CircleShieldActivity.class);
        routes.put("circle_topic", TopicDetailActivity.class);
        routes.put("practice_order_type", PracticeOrderTypeActivity.class);
        routes.put("player_detail", PlayerDetailActivity.class);
        routes.put("scoop_radio", ScoopAddRadioActivity.class);
        routes.put("short_video_tag_select", ShortVideoTagSelectActivity.class);
        routes.put("practice_order_detail", PracticeOrderDetailActivity.class);
        routes.put("city", CityActivity.class);
        routes.put("detail_smallvideo", SmallVideoDetailActivity.class);
        routes.put("practice_qr_code", PracticeQRCodeActivity.class);
        // The key "practice_tag_search" maps to PracticeOrigationSearchActivity, and
        // "practice_vol_search" maps to PracticeVolSearchActivity. Key and class name differ here
        // as well, so anyone changing either side must look for uses of the key string.
        routes.put("practice_tag_search", PracticeOrigationSearchActivity.class);
        routes.put("practice_score_shop", PracticeScoreShopActivity.class);
        routes.put("modify", ModifyActivity.class);
        routes.put("detail_special", SpecialDetailActivity.class);
        routes.put("Antic", AnticActivity.class);
        routes.put("share_Home", ShareHome.class);
        routes.put("task_center", TaskCenterActivity.class);
        routes.put("column_detail", ColumnNewsDetailActivity.class);
        routes.put("practice_team_list", PracticeTeamListActivity.class);
        routes.put("comment", CommentActivity.class);
        routes.put("practice_scan", PracticeScanActivity.class);
        routes.put("practice_rank", PracticeRankActivity.class);
        routes.put("scoop_mine", ScoopMineActivity.class);
        routes.put("jl_news", JLNewsDetailActivity.class);
        routes.put("upkeep", UpKeepActivity.class);
        routes.put("message_detail", MessageDetailActivity.class);
        // The key "putforward" leads to CashActivity in the user.cash package. The two bind routes
        // for that package, "bind_wechat" and "bind_alipay", are registered near the top.
        routes.put("putforward", CashActivity.class);
        routes.put("circle_detail", CircleDetailActivity.class);
        routes.put("practice_sign_home", PracticeSignHomeActivity.class);
        routes.put("user_cancel_tip", UserCancelTipActivity.class);
        routes.put("live_video", LiveVideoActivity.class);
        routes.put("mix_live", MixLiveListActivity.class);
        // "activity_default" maps to DefaultActivity from the home package, not to a class in the
        // activity package. The "activity_" prefix on keys does not decide which package a class
        // comes from.
        routes.put("activity_default", DefaultActivity.class);
        routes.put("practice_donate_detail", PracticeDonateDetailActivity.class);
        routes.put("practice_score_rank", PracticeScoreRankActivity.class);
        routes.put("news_catch", CatchNewsActivity.class);
        routes.put("practice_home", PracticeHomeActivity.class);
        routes.put("short_video_upload", ShortVideoUploadActivity.class);
        routes.put("home", HomeActivity.class);
        routes.put("room_act", RoomActivity.class);
        routes.put("adv", AdvertisementActivity.class);
        routes.put("practice_rank_team", PracticeTeamRankActivity.class);
        routes.put("scoop_attention", ScoopMyAttentionActivity.class);
        routes.put("activity_newdetail", ActivityNewDetailActivity.class);
        routes.put("detail_town", TownDetailActivity.class);
        routes.put("newmodify", NewModifyActivity.class);
        routes.put("login_code", LoginCodeActivity.class);
        routes.put("activity_offline", OffLineCampaignActivity.class);
        routes.put("setting", SettingActivity.class);
        routes.put("practice_map", PracticeMapActivity.class);
        routes.put("scoop_pic", ScoopAddPictureActivity.class);
        routes.put("jl_multi_list", JLMultiNewsActivity.class);
        routes.put("news_normal", NormalNewsActivity.class);
        routes.put("practice_comment", PracticeActCommentActivity.class);
        // This is the last of the 172 puts, and all the keys are different. Starting from an empty
        // map, the map holds exactly 172 entries after handle returns. Starting from a map that
        // already holds some of these keys, its size grows by fewer, because those entries are
        // replaced rather than added.
        routes.put("video_empty_control", EmptyControlVideoActivity.class);

    }
}
