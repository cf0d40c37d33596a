/*
 * Declares the HTTP API of a sales, customer and office app as a Retrofit interface, so each
 * server endpoint is one Java method. Retrofit builds an implementation at runtime: a call turns
 * its @Query arguments into URL query parameters, sends any RequestBody argument unchanged as the
 * request body, and parses the reply into the entity type the method names. Every method returns
 * an RxJava 1 Observable, so the Retrofit instance needs an RxJava call adapter. The request is
 * sent only when that Observable is subscribed. The interface keeps no state, and no method here
 * depends on another having been called first.
 */
package com.zenmevia.servicemoneynew.remote;

import com.zenmevia.servicemoneynew.bean.OrderSubInfoBean;
import com.zenmevia.servicemoneynew.entity.AddAudioUrlEntity;
import com.zenmevia.servicemoneynew.entity.AddClientEntity;
import com.zenmevia.servicemoneynew.entity.AddOrderMainInfoEntity;
import com.zenmevia.servicemoneynew.entity.AddScheduleEntity;
import com.zenmevia.servicemoneynew.entity.AddSendMoneyInfoEntity;
import com.zenmevia.servicemoneynew.entity.AddSocialRelationEntity;
import com.zenmevia.servicemoneynew.entity.AddTrackRecordBackCommentEntity;
import com.zenmevia.servicemoneynew.entity.AddTrackidRecordEntity;
import com.zenmevia.servicemoneynew.entity.BusinessCardEntity;
import com.zenmevia.servicemoneynew.entity.ChangeSocialRelationEntity;
import com.zenmevia.servicemoneynew.entity.ChangeTrackidRecordEntity;
import com.zenmevia.servicemoneynew.entity.ClientInforEntity;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.ClientSeachFiledMangerEntity;
import com.zenmevia.servicemoneynew.entity.ClueEnterpriseListEntity;
import com.zenmevia.servicemoneynew.entity.ClueEnterpriseSearchPareEntity;
import com.zenmevia.servicemoneynew.entity.CompanyHaveReadEntity;
import com.zenmevia.servicemoneynew.entity.CompanyNewsDetailsEntity;
import com.zenmevia.servicemoneynew.entity.CompanyNewsEntity;
import com.zenmevia.servicemoneynew.entity.CompanyNewsPageHistoryEntity;
import com.zenmevia.servicemoneynew.entity.EditClientInfoEntity;
import com.zenmevia.servicemoneynew.entity.EditFiledManagerEntity;
import com.zenmevia.servicemoneynew.entity.EnterpriseStateEntity;
import com.zenmevia.servicemoneynew.entity.FiledDataAllEntity;
import com.zenmevia.servicemoneynew.entity.FiledNameEntity;
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignAddEntity;
import com.zenmevia.servicemoneynew.entity.GetAbnormalSignEntity;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetAddCustomersEntity;
import com.zenmevia.servicemoneynew.entity.GetAddIntegralRewardEntity;
import com.zenmevia.servicemoneynew.entity.GetAddShareFolderEntity;
import com.zenmevia.servicemoneynew.entity.GetAddWorkdiaryBackEntity;
import com.zenmevia.servicemoneynew.entity.GetAddWorkdiaryEntity;
import com.zenmevia.servicemoneynew.entity.GetAllCallRobotEntity;
import com.zenmevia.servicemoneynew.entity.GetAllFollowEntity;
import com.zenmevia.servicemoneynew.entity.GetAllFollowEntityPage;
import com.zenmevia.servicemoneynew.entity.GetAllIntegralExchangeEntity;
import com.zenmevia.servicemoneynew.entity.GetAllIntegralRewardEntity;
import com.zenmevia.servicemoneynew.entity.GetAllOrderEntity;
import com.zenmevia.servicemoneynew.entity.GetAllRechargeEntity;
import com.zenmevia.servicemoneynew.entity.GetApproveListEntity;
import com.zenmevia.servicemoneynew.entity.GetAreaInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveAddEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveDetailListEntity;
import com.zenmevia.servicemoneynew.entity.GetAtCustomerListEntity;
import com.zenmevia.servicemoneynew.entity.GetAttandanceSummaryEntity;
import com.zenmevia.servicemoneynew.entity.GetAttendanceDayStatisticsEntity;
import com.zenmevia.servicemoneynew.entity.GetAttendanceDetailListEntity;
import com.zenmevia.servicemoneynew.entity.GetAttendanceMonthStatisticsEntity;
import com.zenmevia.servicemoneynew.entity.GetAttentionCustonerInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetBirthdayRemindEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripAddEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetCallRobotDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetCompactClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetCompactDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetCompactListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomeRelationEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerDetailOpportunityEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerListQueryDataEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerNameCardEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerTypeEntity;
import com.zenmevia.servicemoneynew.entity.GetDoneWorkEntity;
import com.zenmevia.servicemoneynew.entity.GetEditWorkdiaryEntity;
import com.zenmevia.servicemoneynew.entity.GetFollowTrackModeEntity;
import com.zenmevia.servicemoneynew.entity.GetHomeClueEntity;
import com.zenmevia.servicemoneynew.entity.GetHomeCustomerEntity;
import com.zenmevia.servicemoneynew.entity.GetHomeOrderMainCountEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeAddEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralRewardAudtingEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralRewardEntity;
import com.zenmevia.servicemoneynew.entity.GetIsCanAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetListPageEntity;
import com.zenmevia.servicemoneynew.entity.GetListWorkDiaryEntity;
import com.zenmevia.servicemoneynew.entity.GetMeetingAddEntity;
import com.zenmevia.servicemoneynew.entity.GetMeetingDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetMeetingListEntity;
import com.zenmevia.servicemoneynew.entity.GetMeetingUpdateEntity;
import com.zenmevia.servicemoneynew.entity.GetMoveCustomEntity;
import com.zenmevia.servicemoneynew.entity.GetOpportunityEntity;
import com.zenmevia.servicemoneynew.entity.GetOrderChecckListEntity;
import com.zenmevia.servicemoneynew.entity.GetOrderMainInfoAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetOutsideDetailListEntity;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.entity.GetProfessionEntity;
import com.zenmevia.servicemoneynew.entity.GetRankEntity;
import com.zenmevia.servicemoneynew.entity.GetRarderMapDataEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerAddEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendAddEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendEditEntity;
import com.zenmevia.servicemoneynew.entity.GetRecommendListEntity;
import com.zenmevia.servicemoneynew.entity.GetReimbursementAddEntity;
import com.zenmevia.servicemoneynew.entity.GetReimbursementAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetReimbursementDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetRemindListEntity;
import com.zenmevia.servicemoneynew.entity.GetReplenishSignAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetReplenishSignShowEntity;
import com.zenmevia.servicemoneynew.entity.GetReportDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsAddEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetSaleBriefingEntity;
import com.zenmevia.servicemoneynew.entity.GetScheduleListEntity;
import com.zenmevia.servicemoneynew.entity.GetShareFolderListEntity;
import com.zenmevia.servicemoneynew.entity.GetShareImageEntity;
import com.zenmevia.servicemoneynew.entity.GetShowIntegralRewardEntity;
import com.zenmevia.servicemoneynew.entity.GetSignedListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialBonusListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialExchangeListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialFollowListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialOrderListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialRechargeListEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialReminderListDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetSpecialReminderListEntity;
import com.zenmevia.servicemoneynew.entity.GetStatisticalDataEntity;
import com.zenmevia.servicemoneynew.entity.GetStatisticalTipsEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.entity.GetSystemVersionListEntity;
import com.zenmevia.servicemoneynew.entity.GetTakeAttendanceEntity;
import com.zenmevia.servicemoneynew.entity.GetTargetHomePlanEntity;
import com.zenmevia.servicemoneynew.entity.GetTrackidObjectEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadImageEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentListEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkDiaryDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAddEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeDetailEntity;
import com.zenmevia.servicemoneynew.entity.HotLineEntity;
import com.zenmevia.servicemoneynew.entity.MHttpLoginResponse;
import com.zenmevia.servicemoneynew.entity.MHttpResponse;
import com.zenmevia.servicemoneynew.entity.NewVersionEntity;
import com.zenmevia.servicemoneynew.entity.NotFollowUpEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoEntity;
import com.zenmevia.servicemoneynew.entity.PerimeterCustomerEntity;
import com.zenmevia.servicemoneynew.entity.PredictionFollowUpEntity;
import com.zenmevia.servicemoneynew.entity.SetAliasEntity;
import com.zenmevia.servicemoneynew.entity.SocialRelationsDetailEntity;
import com.zenmevia.servicemoneynew.entity.SocialRelationsEntity;
import com.zenmevia.servicemoneynew.entity.TencentYouTuEntity;
import com.zenmevia.servicemoneynew.entity.TrackidRecordDetailEntity;
import com.zenmevia.servicemoneynew.entity.TrackidRecordEntity;
import com.zenmevia.servicemoneynew.entity.UpdateUserInfoEntity;
import com.zenmevia.servicemoneynew.entity.UploadAudioRecordEntity;
import com.zenmevia.servicemoneynew.entity.UploadUserAddressBookEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.AddTargetPlanEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.EditTargetPlanEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanListEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanPageListEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanTypeEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RemoteService {

    //登陆
    @GET("/api/login/index")
    Observable<MHttpLoginResponse> login(@Query("loginname") String name,
                                         @Query("pwd") String pwd,
                                         @Query("sign") String sign,
                                         @Query("alias") String alias,
                                         @Query("type") int type);

    //修改密码
    @GET("/api/password/update")
    Observable<MHttpResponse> changePassword(@Query("loginname") String name,
                                             @Query("pwd") String pwd,
                                             @Query("newpwd") String newpwd,
                                             @Query("sign") String sign

    );

    //获取最新、未读新闻列表
    @GET("/api/news/newslist")
    Observable<CompanyNewsEntity> getHaventReadNews(@Query("loginname") String name,
                                                    @Query("sign") String sign
    );

    //获取历史新闻列表
    @GET("/api/News/List")
    Observable<CompanyNewsPageHistoryEntity> getPageHistoryNews(@Query("loginname") String name,
                                                                @Query("pageindex") int index,
                                                                @Query("pagesize") int pagesize,
                                                                @Query("sign") String sign,
                                                                @Query("title") String title

    );

    //获取新闻详情
    @GET("/api/News/Show/")
    Observable<CompanyNewsDetailsEntity> getCompanyNewsDetails(@Query("loginName") String name,
                                                               @Query("id") int index,
                                                               @Query("sign") String sign
    );

    //已读新闻接口
    @GET("/api/News/Read/")
    Observable<CompanyHaveReadEntity> sendHaveReadNews(@Query("loginname") String name,
                                                       @Query("id") int index,
                                                       @Query("sign") String sign
    );

    //热线联系
    @GET("/api/Hotline/Index")
    Observable<HotLineEntity> getHotLine(@Query("loginName") String loginName);

    //获取客户详情
    @GET("/api/CustomerInfo/Show/")
    Observable<ClientInforEntity> getClientInformation(@Query("loginName") String loginName,
                                                       @Query("id") int id,
                                                       @Query("sign") String sign
    );

    //获取跟进方式
    @GET("/api/TrackidRecord/GetCustomerType/")
    Observable<GetCustomerTypeEntity> getCustomerType(@Query("loginName") String loginName,
                                                      @Query("id") int id,
                                                      @Query("sign") String sign
    );

    //获取跟进记录列表
    @GET("/api/TrackidRecord/Index")
    Observable<TrackidRecordEntity> getTrackidRecord(@Query("loginName") String loginName,
                                                     @Query("customerId") int customerId,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("pageIndex") int pageIndex,
                                                     @Query("sign") String sign
    );

    //上传头像
    @POST("/api/Upload/UploadHeadImage")
    Observable<GetUploadHeadImageEntity> getUploadHeadImage(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Body RequestBody infoCentent
    );

    //上传录音
    @POST("/api/Upload/UploadHeadImage")
    Observable<UploadAudioRecordEntity> uploadAudioRecord(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Body RequestBody infoCentent
    );

    //设置推送别名
    @GET("/api/Login/SetAlias")
    Observable<SetAliasEntity> setAlias(@Query("loginName") String loginName,
                                        @Query("alias") String alias,
                                        @Query("sign") String sign
    );

    //获取客户列表
    @GET("/api/CustomerInfo/Index")
    Observable<ClientListEntity> getClientList(@Query("loginName") String loginName,
                                               @Query("sign") String sign,
                                               @Query("filedName") String filedName,
                                               @Query("nexus") String nexus,
                                               @Query("value") String value,
                                               @Query("type") int type,
                                               @Query("uid") String uid,
                                               @Query("sorts") String sorts,
                                               @Query("pageIndex") int pageIndex,
                                               @Query("pageSize") int pageSize,
                                               @Query("customerName") String customerName,
                                               @Query("memberNumber") String memberNumber,
                                               @Query("sex") String sex,
                                               @Query("developer_user") String developer_user,
                                               @Query("customer_type") String customer_type,
                                               @Query("customlevel") String customlevel
    );

    //商机客户列表
    @GET("/api/CustomerInfo/BussinessList")
    Observable<ClientListEntity> getBusinessClientList(@Query("loginName") String loginName,
                                                       @Query("sign") String sign,
                                                       @Query("filedName") String filedName,
                                                       @Query("nexus") String nexus,
                                                       @Query("value") String value,
                                                       @Query("type") int type,
                                                       @Query("sorts") String sorts,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize
    );

    //我产品客户列表
    @GET("/api/CustomerInfo/MyProduct")
    Observable<ClientListEntity> getProductClientList(@Query("loginName") String loginName,
                                                      @Query("sign") String sign,
                                                      @Query("filedName") String filedName,
                                                      @Query("nexus") String nexus,
                                                      @Query("value") String value,
                                                      @Query("type") int type,
                                                      @Query("sorts") String sorts,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize
    );

    //废弃客户
    @GET("/api/CustomerInfo/DiscardList")
    Observable<ClientListEntity> getDiscardList(@Query("loginName") String loginName,
                                                @Query("sign") String sign,
                                                @Query("filedName") String filedName,
                                                @Query("nexus") String nexus,
                                                @Query("value") String value,
                                                @Query("sorts") String sorts,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize,
                                                @Query("sex") String sex,
                                                @Query("developer_user") String developer_user,
                                                @Query("customer_type") String customer_type,
                                                @Query("customlevel") String customlevel
    );

    //添加客户
    @POST("/api/CustomerInfo/Add")
    Observable<AddClientEntity> getAddClient(@Query("loginName") String loginName,
                                             @Query("sign") String sign,
                                             @Body RequestBody formFile,
                                             @Query("photo") String photo
    );

    //获取编辑字段
    @GET("/api/CustomerInfo/GetEditFiledManger/")
    Observable<EditFiledManagerEntity> getEditFiledName(@Query("loginName") String loginName,
                                                        @Query("id") int id,
                                                        @Query("sign") String sign
    );

    //获取添加字段
    @GET("/api/CustomerInfo/GetFiledManger")
    Observable<FiledNameEntity> getFiledName(@Query("loginName") String loginName,
                                             @Query("sign") String sign
    );

    //跟进方式
    @GET("/api/SubDataDictionary/Add")
    Observable<GetFollowTrackModeEntity> getFollowTrackMode(@Query("loginName") String loginName,
                                                            @Query("fieldName") String fieldName,
                                                            @Query("sign") String sign
    );

    //添加跟进方式
    @GET("/api/SubDataDictionary/Add")
    Observable<GetSubDataDictionaryEntity> getSubDataDictionary(@Query("loginName") String loginName,
                                                                @Query("fieldName") String fieldName,
                                                                @Query("sign") String sign
    );

    //新版本更新
    @GET("/api/SystemVersion/Index")
    Observable<NewVersionEntity> getSystemVersion(@Query("loginName") String loginName,
                                                  @Query("sign") String sign
    );

    //编辑客户
    @POST("/api/CustomerInfo/Edit/")
    Observable<EditClientInfoEntity> getEditClientInfo(@Query("loginName") String loginName,
                                                       @Query("id") int id,
                                                       @Query("sign") String sign,
                                                       @Body RequestBody formFile,
                                                       @Query("photo") String photo
    );

    //添加跟进记录
    @POST("/api/TrackidRecord/Add")
    Observable<AddTrackidRecordEntity> addTrackidRecord(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Body RequestBody formFile,
                                                        @Query("userids") String userids,
                                                        @Query("customertype") String customertype,
                                                        @Query("images") String images
    );

    //跟进对象
    @GET("/api/CustomerInfo/GetSrelations_People")
    Observable<GetTrackidObjectEntity> getTrackidObject(@Query("loginName") String loginName,
                                                        @Query("customerid") int customerid,
                                                        @Query("sign") String sign
    );

    //编辑跟进记录
    @POST("/api/TrackidRecord/Edit")
    Observable<ChangeTrackidRecordEntity> changeTrackidRecord(@Query("loginName") String loginName,
                                                              @Query("sign") String sign,
                                                              @Body RequestBody formFile,
                                                              @Query("customertype") String customertype
    );

    //获取客户社会关系列表
    @GET("/api/SocialRelations/List")
    Observable<SocialRelationsEntity> getSocialRelations(@Query("loginName") String loginName,
                                                         @Query("customerId") int customerId,
                                                         @Query("sign") String sign
    );

    //获取客户关系
    @GET("/api/SocialRelations/GetRelation")
    Observable<GetCustomeRelationEntity> getCustomeRelation(@Query("loginName") String loginName,
                                                            @Query("customerId") int customerId,
                                                            @Query("sign") String sign
    );

    //获取客户跟进详情
    @GET("/api/TrackidRecord/Show/")
    Observable<TrackidRecordDetailEntity> getTrackidRecordDetial(@Query("loginName") String loginName,
                                                                 @Query("id") int id,
                                                                 @Query("sign") String sign
    );

    //添加客户社会关系
    @POST("/api/SocialRelations/Add")
    Observable<AddSocialRelationEntity> addSocialRelations(@Query("loginName") String loginName,
                                                           @Query("sign") String sign,
                                                           @Body RequestBody formFile
    );

    //获取社会关系详情
    @GET("/api/SocialRelations/Show/")
    Observable<SocialRelationsDetailEntity> getSocialRelationsDetail(@Query("loginName") String loginName,
                                                                     @Query("id") int id,
                                                                     @Query("sign") String sign
    );

    //编辑社会关系
    @POST("/api/SocialRelations/Edit")
    Observable<ChangeSocialRelationEntity> changeSocialRelations(@Query("loginName") String loginName,
                                                                 @Query("sign") String sign,
                                                                 @Body RequestBody formFile
    );

    //获取注册时的职业
    @GET("/api/Profession/GetProfessionOne")
    Observable<GetProfessionEntity> getProfession(@Query("loginName") String loginName,
                                                  @Query("sign") String sign
    );

    //获取注册时的地区
    @GET("/api/AreaInfo/GetAreaInfoOne")
    Observable<GetAreaInfoEntity> getAreaInfo(@Query("loginName") String loginName,
                                              @Query("sign") String sign
    );

    //回复当天所有跟进跟进记录的评论
    @POST("/api/TrackidRecord/Comment/")
    Observable<AddTrackRecordBackCommentEntity> addTrackRecordBackComment(@Query("loginName") String loginName,
                                                                          @Query("id") int id,
                                                                          @Query("strComment") String strComment,
                                                                          @Query("userids") String userids,
                                                                          @Query("sign") String sign
    );

    //信息编辑完成后，更新用户信息
    @POST("/api/AccountsUser/UpdateUserInfo")
    Observable<UpdateUserInfoEntity> updateUserInfo(@Query("Header") String Header,
                                                    @Query("TrueName") String TrueName,
                                                    @Query("PostName") String PostName,
                                                    @Query("CompanyName") String CompanyName,
                                                    @Query("Sex") String Sex,
                                                    @Query("BirthdayDate") String BirthdayDate
    );

    //获取企业信息
    @GET("/api/CustomerInfo/EnterpriseState")
    Observable<EnterpriseStateEntity> enterpriseState(@Query("customerId") String customerId
    );

    //转移客户
    @POST("/api/CustomerInfo/MoveCustom")
    Observable<GetMoveCustomEntity> getMoveCustom(@Query("loginName") String loginName,
                                                  @Query("sign") String sign,
                                                  @Query("saleid") String saleid,
                                                  @Query("salename") String salename,
                                                  @Query("customid") String customid,
                                                  @Query("deptname") String deptname,
                                                  @Query("names") String names
    );

    //获取客户列表筛选条件
    @GET("/api/SubDataDictionary/GetCustomerListQueryData")
    Observable<GetCustomerListQueryDataEntity> getCustomerListQueryDataEntity(
    );

    //关注或取消关注客户
    @GET("/api/CustomerInfo/AttentionCustonerInfo")
    Observable<GetAttentionCustonerInfoEntity> getAttentionCustonerInfo(@Query("loginName") String loginName,
                                                                        @Query("sign") String sign,
                                                                        @Query("customerid") int customerid,
                                                                        @Query("attention") int attention
    );

    //修改客户商机层次
    @GET("/api/CustomerInfo/UpdateState")
    Observable<GetCustomerInfoUpdateStateEntity> getCustomerInfoUpdateState(@Query("loginName") String loginName,
                                                                            @Query("customerId") int customerId,
                                                                            @Query("state") int state,
                                                                            @Query("sign") String sign
    );

    //获取商机
    @GET("/api/CustomerDataStatistics/GetOpportunity")
    Observable<GetOpportunityEntity> GetOpportunity(@Query("loginName") String loginName,
                                                    @Query("sign") String sign
    );

    //获取客户商机
    @GET("/api/CustomerInfo/GetOpportunity")
    Observable<GetCustomerDetailOpportunityEntity> getCustomerDetailOpportunity(@Query("loginName") String loginName,
                                                                                @Query("sign") String sign,
                                                                                @Query("customerid") int customerid
    );

    //获取单级跟进统计数据
    @POST("/api/CustomerDataStatistics/FiledData")
    Observable<GetStatisticalDataEntity> getStatisticalData(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("filedName") String filedName
    );

    //获取首页统计提示
    @GET("/api/CustomerDataStatistics/GetIndexTip")
    Observable<GetStatisticalTipsEntity> getStatisticalTips(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("isAndroid") int isAndroid
    );

    //客户导入：名片扫描
    @POST("/api/TencentYoutu/BcocrUrl")
    Observable<TencentYouTuEntity> getTencentYouTuDetail(@Query("loginName") String loginName,
                                                         @Query("sign") String sign,
                                                         @Query("imgurl") String imgurl
    );

    //名片识别
    @POST("/api/TencentYoutu/BcocrUrl")
    Observable<GetCustomerNameCardEntity> getCustomerNameCard(@Query("loginName") String loginName,
                                                              @Query("sign") String sign,
                                                              @Query("imgurl") String imgurl
    );

    //获取客户会员等级折扣
    @GET("/api/CustomerInfo/GetCustomerMemberLevel")
    Observable<GetCustomDiscountEntity> getCustomDiscount(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Query("uid") int uid
    );

    //周边客户
    @GET("/api/CustomerInfo/PerimeterCustomer")
    Observable<PerimeterCustomerEntity> getPerimeterCustomer(@Query("loginName") String loginName,
                                                             @Query("sign") String sign,
                                                             @Query("longitude") String longitude,
                                                             @Query("latitude") String latitude
    );

    //获取当前用户今日待办和首页统计列表
    @GET("/api/Remind/GetRemindList")
    Observable<GetRemindListEntity> getRemindList(@Query("loginName") String loginName,
                                                  @Query("sign") String sign
    );

    //获取首页线索统计
    @GET("/api/Clue/GetClue")
    Observable<GetHomeClueEntity> getHomeClue(@Query("loginName") String loginName,
                                              @Query("sign") String sign,
                                              @Query("userid") String userid
    );

    //获取首页客户统计信息
    @GET("/api/CustomerInfo/GetCustomerCount")
    Observable<GetHomeCustomerEntity> getHomeCustomer(@Query("loginName") String loginName,
                                                      @Query("sign") String sign
    );

    //获取首页订单统计
    @GET("/api/CustomerInfo/GetOrderMainCount")
    Observable<GetHomeOrderMainCountEntity> getHomeOrderMainCountList(@Query("loginName") String loginName,
                                                                      @Query("sign") String sign
    );

    //生日提醒
    @GET("/api/Birthday/GetBirthday")
    Observable<GetBirthdayRemindEntity> getBirthdayRemindList(@Query("loginName") String loginName,
                                                              @Query("sign") String sign
    );

    //预估跟进
    @GET("/api/Remind/CustomerForecastTrackid")
    Observable<PredictionFollowUpEntity> getPreFollowUpList(@Query("loginName") String loginName,
                                                            @Query("sign") String sign
    );

    //走访提醒
    @GET("/api/Remind/Customer")
    Observable<NotFollowUpEntity> getNotFollowUpList(@Query("loginName") String loginName,
                                                     @Query("sign") String sign
    );

    //获取订单
    @GET("/api/OrderMainInfo/AllList")
    Observable<GetAllOrderEntity> getAllOrder(@Query("loginName") String loginName,
                                              @Query("sign") String sign,
                                              @Query("startTime") String startTime,
                                              @Query("next_trace_time") String next_trace_time,
                                              @Query("salesmanname") String salesmanname,
                                              @Query("pageSize") int pageSize,
                                              @Query("pageIndex") int pageIndex
    );

    //订单增加审批和详情
    @GET("/api/OrderMainInfo/Show")
    Observable<OrderMainInfoDetailEntity> getOrderMainInfoDetail(@Query("loginName") String loginName,
                                                                 @Query("orderid") int orderid,
                                                                 @Query("sign") String sign
    );

    //获取销售简报
    @POST("/api/CustomerInfo/GetSaleBriefing")
    Observable<GetSaleBriefingEntity> getSaleBriefing(
    );

    //业绩排行
    @GET("/api/Achievement/Top")
    Observable<GetRankEntity> getRank(@Query("top") int top,
                                      @Query("yearMonth") String yearMonth);

    //获取雷达图数据
    @POST("/api/CharDataRadar/GetEnergyDataAjaxData")
    Observable<GetRarderMapDataEntity> getRarderMapData(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Query("code") String code);

    //添加客户通讯录
    @POST("/api/UserContacts/Upload")
    Observable<UploadUserAddressBookEntity> uploadUserAddressBook(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Body RequestBody infoCentent
    );

    //@生成审批流程
    @GET("/api/Approve/GetApproveList")
    Observable<GetApproveListEntity> getApproveList(@Query("loginName") String loginName,
                                                    @Query("sign") String sign
    );

    //@审批采取的措施
    @GET("/api/OrderMainInfo/Audting")
    Observable<GetOrderMainInfoAutingEntity> getOrderAuting(@Query("loginName") String loginName,
                                                            @Query("orderid") int orderid,
                                                            @Query("cishu") String cishu,
                                                            @Query("type") int type,
                                                            @Query("comment") String comment
    );

    //生成订单
    @GET("/api/OrderMainInfo/Add")
    Observable<AddOrderMainInfoEntity> getAddOrderMainInfo(@Query("loginName") String loginName,
                                                           @Query("workflowId") int workflowId,
                                                           @Query("sign") String sign,
                                                           @Query("mOrderSubList") List<OrderSubInfoBean> mOrderSubList,
                                                           @Query("orderInfo.remind_time") int remind_time,
                                                           @Query("orderInfo.next_trace_time") String next_trace_time,
                                                           @Query("orderInfo.salesmanname") String salesmanname,
                                                           @Query("orderInfo.weiapp_by") double weiapp_by,
                                                           @Query("orderInfo.contract_amount_after") double contract_amount_after,
                                                           @Query("orderInfo.integral_all") double integral_all,
                                                           @Query("orderInfo.fk_customer") int fk_customer,
                                                           @Query("orderInfo.order_purchase_date") String order_purchase_date,
                                                           @Query("orderInfo.order_place") String order_place,
                                                           @Query("orderInfo.member_level_discount") String member_level_discount,
                                                           @Query("orderInfo.discount_scale") String discount_scale,
                                                           @Query("orderInfo.privilege_amount") double privilege_amount,
                                                           @Query("orderInfo.contract_amount") double contract_amount,
                                                           @Query("orderInfo.actual_amount") double actual_amount,
                                                           @Query("orderInfo.remark") String orderinfo_remark,
                                                           @Query("orderInfo.salesman") String salesman,
                                                           @Query("orderInfo.card_consume_amount") double orderInfo_card_consume_amount,
                                                           @Query("orderInfo.cash_consume_amount") double orderInfo_cash_consume_amount,
                                                           @Query("orderInfo.entry_people") String entry_people,

                                                           @Query("orderPayInfo.payment_amount") double payment_amount,
                                                           @Query("orderPayInfo.signed_by") String signed_by,
                                                           @Query("orderPayInfo.to_account_time") String to_account_time,
                                                           @Query("orderPayInfo.card_consume_amount") double card_consume_amount,
                                                           @Query("orderPayInfo.cash_consume_amount") double cash_consume_amount,
                                                           @Query("orderPayInfo.remark1") String remark,

                                                           @Query("orderPayInfo.card_consume_amount_main") double card_consume_amount_main,
                                                           @Query("orderPayInfo.cash_consume_amount_main") double cash_consume_amount_main,
                                                           @Query("orderPayInfo.card_consume_flow_main") double card_consume_flow_main,
                                                           @Query("orderPayInfo.cash_consume_flow_main") double _cash_consume_flow_main
    );

    //订单转入款信息
    @GET("/api/OrderMainInfo/List/")
    Observable<OrderMainInfoEntity> getOrderMainInfo(@Query("loginName") String loginName,
                                                     @Query("id") int id,
                                                     @Query("sign") String sign
    );

    //订单付款列表
    @POST("/api/OrderMainInfo/PayLsit")
    Observable<GetOrderChecckListEntity> getOrderCheckList(@Query("loginName") String loginName,
                                                           @Query("orderId") int orderId,
                                                           @Query("sign") String sign
    );

    //添加增值
    @POST("/api/OrderMainInfo/SetProduct")
    Observable<AddSendMoneyInfoEntity> addSendMoneyInfo(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Query("orderid") int orderid,
                                                        @Query("to_account_time") String to_account_time,
                                                        @Query("card_consume_amountPay") double card_consume_amount,
                                                        @Query("cash_consume_amountPay") double cash_consume_amount,
                                                        @Query("workflow") String workflow,
                                                        @Query("remark") String remark,
                                                        @Body RequestBody infoCentent
    );

    //获取产品列表
    @GET("/api/Products/GetProcutList")
    Observable<GetProductListEntity> getProductList(@Query("loginName") String loginName,
                                                    @Query("sign") String sign
    );

    //生成订单
    @POST("/api/OrderMainInfo/Add")
    Observable<AddOrderMainInfoEntity> postAddOrderMainInfo(@Query("loginName") String loginName,
                                                            @Query("workflowId") int workflowId,
                                                            @Query("sign") String sign,
                                                            @Body RequestBody infoCentent,

                                                            @Query("orderInfo.remind_time") int remind_time,
                                                            @Query("orderInfo.next_trace_time") String next_trace_time,
                                                            @Query("orderInfo.salesmanname") String salesmanname,
                                                            @Query("orderInfo.weiapp_by") double weiapp_by,
                                                            @Query("orderInfo.contract_amount_after") double contract_amount_after,
                                                            @Query("orderInfo.integral_all") double integral_all,
                                                            @Query("orderInfo.fk_customer") int fk_customer,
                                                            @Query("orderInfo.order_purchase_date") String order_purchase_date,
                                                            @Query("orderInfo.order_place") String order_place,
                                                            @Query("orderInfo.member_level_discount") String member_level_discount,
                                                            @Query("orderInfo.discount_scale") String discount_scale,
                                                            @Query("orderInfo.privilege_amount") double privilege_amount,
                                                            @Query("orderInfo.contract_amount") double contract_amount,
                                                            @Query("orderInfo.actual_amount") double actual_amount,
                                                            @Query("orderInfo.remark") String orderinfo_remark,
                                                            @Query("orderInfo.salesman") String salesman,
                                                            @Query("orderInfo.card_consume_amount") double orderInfo_card_consume_amount,
                                                            @Query("orderInfo.cash_consume_amount") double orderInfo_cash_consume_amount,
                                                            @Query("orderInfo.entry_people") String entry_people,

                                                            @Query("orderPayInfo.payment_amount") double payment_amount,
                                                            @Query("orderPayInfo.signed_by") String signed_by,
                                                            @Query("orderPayInfo.to_account_time") String to_account_time,
                                                            @Query("orderPayInfo.card_consume_amount") double card_consume_amount,
                                                            @Query("orderPayInfo.cash_consume_amount") double cash_consume_amount,
                                                            @Query("orderPayInfo.remark1") String remark,

                                                            @Query("orderPayInfo.card_consume_amount_main") double card_consume_amount_main,
                                                            @Query("orderPayInfo.cash_consume_amount_main") double cash_consume_amount_main,
                                                            @Query("orderPayInfo.card_consume_flow_main") double card_consume_flow_main,
                                                            @Query("orderPayInfo.cash_consume_flow_main") double cash_consume_flow_main
    );

    //获取复购提醒
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialOrderListEntity> getSpecialOrderList(@Query("loginName") String loginName,
                                                              @Query("id") int id,
                                                              @Query("sign") String sign
    );

    //获取跟进提醒
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialFollowListEntity> getSpecialFollowList(@Query("loginName") String loginName,
                                                                @Query("id") int id,
                                                                @Query("sign") String sign
    );

    //获取充值提醒
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialRechargeListEntity> getSpecialRechargeList(@Query("loginName") String loginName,
                                                                    @Query("id") int id,
                                                                    @Query("sign") String sign);

    //获取兑换提醒
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialExchangeListEntity> getSpecialExchangeList(@Query("loginName") String loginName,
                                                                    @Query("id") int id,
                                                                    @Query("sign") String sign
    );


    //获取推荐提醒
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialBonusListEntity> getSpecialBonusList(@Query("loginName") String loginName,
                                                              @Query("id") int id,
                                                              @Query("sign") String sign
    );

    /**
     * Six methods in a row share the path /api/Report/SeniorReportList/ with the same three query
     * parameters. This one and the five above it differ only in the entity type Retrofit parses
     * the reply into. So the same server reply can be read under different shapes, and the caller
     * picks one by choosing the method. Worked trace: loginName "u", id 3, sign "s" gives POST
     * /api/Report/SeniorReportList/?loginName=u&id=3&sign=s with an empty body. If the reply JSON
     * lacks fields of the chosen entity, a typical JSON converter leaves them at their defaults
     * rather than failing.
     */
    @POST("/api/Report/SeniorReportList/")
    Observable<GetSpecialReminderListEntity> getSpecialReminderList(@Query("loginName") String loginName,
                                                                    @Query("id") int id,
                                                                    @Query("sign") String sign
    );

    //获取提醒数据
    @POST("/api/Report/SeniorBar/")
    Observable<GetSpecialReminderListDetailEntity> getSpecialReminderListDetail(@Query("loginName") String loginName,
                                                                                @Query("id") int id,
                                                                                @Query("sign") String sign,
                                                                                @Query("userid") String userid
    );

    //生成分享图片
    @GET("/api/Share/Image")
    Observable<GetShareImageEntity> getShareImage(
    );

    //二维码名片
    @GET("/api/Share/BusinessCard")
    Observable<BusinessCardEntity> businessCard(
    );

    //获取云盘列表
    @GET("/api/ShareFolder/List")
    Observable<GetShareFolderListEntity> getShareFolderList(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("folderId") String folderId
    );

    //上传文件到云盘
    @POST("/api/ShareFolder/Add")
    Observable<GetAddShareFolderEntity> getAddShareFolder(@Query("loginName") String loginName,
                                                          @Query("downuser") String downuser,
                                                          @Query("folderId") String folderId,
                                                          @Query("remark") String remark,
                                                          @Query("sign") String sign,
                                                          @Body RequestBody formFile
    );

    //获取考勤排班
    @POST("/api/Schedule/GetList")
    Observable<GetScheduleListEntity> getScheduleList(@Body RequestBody QueryInfo
    );

    //添加排班
    @POST("/api/Schedule/Add")
    Observable<AddScheduleEntity> addSchedule(@Body RequestBody ScheduleInfo
    );

    //批量添加客户
    @POST("/api/CustomerInfo/AddCustomers")
    Observable<GetAddCustomersEntity> getAddCustomersList(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Body RequestBody InfoCentent
    );

    //获取通讯录全部组织结构信息
    @GET("/api/DepartmentInfo/GetUserDepartmentInfoAll")
    Observable<GetUserDepartmentEntity> getUserDepartmentInfoAll(@Query("loginName") String loginName,
                                                                 @Query("sign") String sign
    );

    //获取通讯录部门列表
    @GET("/api/DepartmentInfo/GetUserDepartmentList")
    Observable<GetUserDepartmentListEntity> getUserDepartmentList(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign
    );

    //获取签到时间
    @GET("/api/Attendance/GetSigned")
    Observable<GetSignedListEntity> getSignedList(@Query("loginName") String loginName,
                                                  @Query("sign") String sign
    );

    //外出打卡
    @POST("/api/Attendance/OutsideAttendance")
    Observable<GetUploadImageEntity> getUploadImage(@Query("loginName") String loginName,
                                                    @Query("sign") String sign,
                                                    @Query("customer_name") String customer_name,
                                                    @Query("address") String address,
                                                    @Query("lng") String lng,
                                                    @Query("lat") String lat,
                                                    @Body RequestBody infoCentent
    );

    //签到打卡
    @POST("/api/Attendance/TakeAttendance")
    Observable<GetTakeAttendanceEntity> getTakeAttendance(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Query("frequency") int frequency,
                                                          @Query("attendance_type") int attendance_type,
                                                          @Query("lng") String lng,
                                                          @Query("lat") String lat,
                                                          @Query("mac") String mac,
                                                          @Query("address") String address
    );

    //获取打卡列表
    @GET("/api/Attendance/GetDayStatistics")
    Observable<GetAttendanceDayStatisticsEntity> getAttendanceDayStatistics(@Query("date") String date
    );


    //获取考勤汇总列表
    @POST("/api/Attendance/GetAttSummary")
    Observable<GetAttandanceSummaryEntity> getAttandanceSummary(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("date") String date,
                                                                @Query("deptid") int deptid
    );

    //获取月度打卡统计
    @GET("/api/Attendance/GetMonthtatistics")
    Observable<GetAttendanceMonthStatisticsEntity> getAttendanceMonthStatistics(@Query("date") String date
    );

    //获取是否可以打卡
    @POST("/api/Attendance/IsCanAttendance")
    Observable<GetIsCanAttendanceEntity> getIsCanAttendance(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("lng") String lng,
                                                            @Query("lat") String lat,
                                                            @Query("mac") String mac
    );


    //账户分配
    @GET("/api/AccountsUser/List")
    Observable<GetAccountsUserListEntity> getAccountsUserList(@Query("loginName") String loginName,
                                                              @Query("sign") String sign
    );

    //获取日志列表
    @GET("/api/Workdiary/GetListWorkdiary")
    Observable<GetListWorkDiaryEntity> getListWorkdiary(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Query("Content") String Content,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("name") String name,
                                                        @Query("auditor") String auditor,
                                                        @Query("PageSize") int PageSize,
                                                        @Query("PageNow") int PageNow
    );

    //日志获取评论列表
    @GET("/api/Workdiary/GetListPage")
    Observable<GetListPageEntity> getListPage(@Query("loginName") String loginName,
                                              @Query("sign") String sign,
                                              @Query("Content") String Content,
                                              @Query("startTime") String startTime,
                                              @Query("endTime") String endTime,
                                              @Query("name") String name,
                                              @Query("auditor") String auditor,
                                              @Query("PageSize") int PageSize,
                                              @Query("PageNow") int PageNow
    );

    //日志回复当天所有日志的评论
    @POST("/api/Workdiary/Comment/")
    Observable<GetAddWorkdiaryBackEntity> getAddWorkdiaryBack(@Query("loginName") String loginName,
                                                              @Query("id") int id,
                                                              @Query("strComment") String strComment,
                                                              @Query("sign") String sign,
                                                              @Query("userids") String userids
    );

    //添加日志
    @POST("/api/Workdiary/AddWorkdiary")
    Observable<GetAddWorkdiaryEntity> getAddWorkdiary(@Query("loginName") String loginName,
                                                      @Query("sign") String sign,
                                                      @Body RequestBody InfoCentent,
                                                      @Query("userids") String userids
    );

    //编辑日志
    @POST("/api/Workdiary/Edit")
    Observable<GetEditWorkdiaryEntity> getEditWorkdiary(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Body RequestBody InfoCentent
    );

    //日志详情
    @GET("/api/Workdiary/Show/")
    Observable<GetWorkDiaryDetailEntity> getWorkdiaryDetail(@Query("loginName") String loginName,
                                                            @Query("id") int id,
                                                            @Query("sign") String sign
    );

    /*
    审批流程*****************************************************************************
     */
    //根据流程类型获取指定类型流程名称
    @GET("/api/MainWorkflow/GetListWorkflowName")
    Observable<GetListFollowNameEntity> getListWorkflowName(@Query("loginName") String loginName,
                                                            @Query("workflowType") String workflowType,
                                                            @Query("sign") String sign
    );

    /*
    已办工作*********************************************************
     */
    @GET("/api/DoneWork/List")
    Observable<GetDoneWorkEntity> getDoneWork(@Query("loginName") String loginName,
                                              @Query("sign") String sign,
                                              @Query("workflowtype") String workflowtype,
                                              @Query("start_time") String start_time,
                                              @Query("end_time") String end_time,
                                              @Query("proposer") String proposer,
                                              @Query("doneType") int doneType
    );

    /*
     * 积分兑换申请************************************************************
     */
    //积分兑现（列表）
    @GET("/api/IntegralExchange/Index")
    Observable<GetIntegralExchangeEntity> getIntegralExchange(@Query("loginName") String loginName,
                                                              @Query("sign") String sign,
                                                              @Query("customerid") int customerid
    );

    /**
     * Pages through integral-exchange records across customers, while getIntegralExchange above
     * lists one customer's. The three String filters startTime, customerName and entry_people are
     * dropped from the URL when passed null, so a caller can send only the filters it has.
     * pageSize and pageIndex are ints and always sent. For example pageSize 20 and pageIndex 1
     * with only customerName "Li" gives
     * ?loginName=...&sign=...&customerName=Li&pageSize=20&pageIndex=1. Which index value means the
     * first page is decided by the server, not by this declaration. The result is parsed into
     * GetAllIntegralExchangeEntity.
     */
    @GET("/api/IntegralExchange/AllList")
    Observable<GetAllIntegralExchangeEntity> getAllIntegralExchange(@Query("loginName") String loginName,
                                                                    @Query("sign") String sign,
                                                                    @Query("startTime") String startTime,
                                                                    @Query("customerName") String customerName,
                                                                    @Query("entry_people") String entry_people,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("pageIndex") int pageIndex
    );

    /*
        积分兑换录入
    */
    @POST("/api/IntegralExchange/Add")
    Observable<GetIntegralExchangeAddEntity> getIntegralExchangeAdd(@Query("loginName") String loginName,
                                                                    @Query("sign") String sign,
                                                                    @Query("workflowId") int workflowId,
                                                                    @Body RequestBody InfoCentent
    );

    /*
        @审批采取的措施
    */
    @GET("/api/IntegralExchange/Audting")
    Observable<GetIntegralExchangeAutingEntity> getIntegralExchangeAuting(@Query("loginName") String loginName,
                                                                          @Query("ieid") int ieid,
                                                                          @Query("type") int type,
                                                                          @Query("sign") String sign,
                                                                          @Query("comment") String comment
    );

    /*
     * 积分兑换详情***********
     */
    @GET("/api/IntegralExchange/Show")
    Observable<GetIntegralExchangeDetailEntity> getIntegralExchangeDetail(@Query("loginName") String loginName,
                                                                          @Query("sign") String sign,
                                                                          @Query("ieid") int ieid
    );

    /*积分奖励申请*/
    @POST("/api/IntegralReward/Index")
    Observable<GetIntegralRewardEntity> getIntegralReward(@Query("loginName") String loginName,
                                                          @Query("customerId") int customerId,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("sign") String sign
    );

    @POST("/api/IntegralReward/AllList")
    Observable<GetAllIntegralRewardEntity> getAllIntegralReward(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("startTime") String startTime,
                                                                @Query("customerName") String customerName,
                                                                @Query("entry_people") String entry_people,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("pageIndex") int pageIndex
    );

    /*详情*/
    @POST("/api/IntegralReward/Show")
    Observable<GetShowIntegralRewardEntity> getShowIntegralReward(@Query("loginName") String loginName,
                                                                  @Query("integralRewardId") int integralRewardId,
                                                                  @Query("sign") String sign
    );

    /*积分奖励录入*/
    @POST("/api/IntegralReward/Add")
    Observable<GetAddIntegralRewardEntity> getAddIntegralReward(@Query("loginName") String loginName,
                                                                @Query("workflowid") int workflowid,
                                                                @Query("sign") String sign,
                                                                @Body RequestBody InfoCentent
    );

    /*
       积分奖励审批
    */
    @GET("/api/IntegralReward/Audting")
    Observable<GetIntegralRewardAudtingEntity> getIntegralRewardAudting(@Query("RewardID") int RewardID,
                                                                        @Query("type") int type,
                                                                        @Query("comment") String comment,
                                                                        @Query("loginName") String loginName,
                                                                        @Query("sign") String sign
    );

    /*
     * 业务录入:充值管理
     */
    @POST("/api/CustomerTopUpRecord/Index")
    Observable<GetRechargeManagerEntity> getRechargeManager(@Query("loginName") String loginName,
                                                            @Query("customerId") int customerId,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("sign") String sign
    );

    /**
     * Lists recharge (top-up) records across customers, as a counterpart to getRechargeManager
     * above, which is scoped by customerId. It is a POST with an empty body, and all parameters go
     * in the query string. The filter set matches the other AllList calls: startTime,
     * customerName, entry_people, then pageSize and pageIndex. A null filter is omitted. An empty
     * string is still sent as an empty value, for example customerName= with nothing after the
     * equals sign, and the server may treat that differently from an absent parameter. The reply
     * is parsed into GetAllRechargeEntity.
     */
    @POST("/api/CustomerTopUpRecord/AllList")
    Observable<GetAllRechargeEntity> getAllRecharge(@Query("loginName") String loginName,
                                                    @Query("sign") String sign,
                                                    @Query("startTime") String startTime,
                                                    @Query("customerName") String customerName,
                                                    @Query("entry_people") String entry_people,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageIndex") int pageIndex
    );

    /*
     充值录入
    */
    @POST("/api/CustomerTopUpRecord/Add")
    Observable<GetRechargeManagerAddEntity> getRechargeManagerAdd(@Query("loginName") String loginName,
                                                                  @Query("workflowid") int workflowid,
                                                                  @Query("customerId") int customerId,
                                                                  @Query("sign") String sign,
                                                                  @Body RequestBody InfoContent
    );

    /*
        @审批采取的措施
    */
    @POST("/api/CustomerTopUpRecord/Audting")
    Observable<GetRechargeManagerAutingEntity> getRechargeManagerAuting(@Query("loginName") String loginName,
                                                                        @Query("topUpRecordid") int topUpRecordid,
                                                                        @Query("type") int type,
                                                                        @Query("sign") String sign,
                                                                        @Query("comment") String comment
    );

    /*
     充值详情
     */
    @POST("/api/CustomerTopUpRecord/Show")
    Observable<GetRechargeManagerDetailEntity> getRechargeManagerDetail(@Query("loginName") String loginName,
                                                                        @Query("topUpRecordid") int topUpRecordid,
                                                                        @Query("sign") String sign
    );


    /*
     @信息录入    推荐管理
     * */
    //推荐列表
    @GET("/api/Recommend/Index")
    Observable<GetRecommendListEntity> getRecommendList(@Query("loginName") String loginName,
                                                        @Query("customerId") int customerId,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("pageIndex") int pageIndex,
                                                        @Query("sign") String sign
    );

    /**
     * Submits a new recommendation record. Only loginName and sign go in the URL. The record
     * itself is the RequestBody, which Retrofit passes through untouched, so the caller sets its
     * content type and encoding when it builds the body. A body built with the wrong media type
     * reaches the server as given, because Retrofit neither validates it nor converts it. The
     * reply is parsed into GetRecommendAddEntity. Compare getRecommendDetail just below, which
     * reads one record by its int id.
     */
    @POST("/api/Recommend/Add")
    Observable<GetRecommendAddEntity> getRecommendAdd(@Query("loginName") String loginName,
                                                      @Query("sign") String sign,
                                                      @Body RequestBody InfoContent
    );

    //推荐详情
    @GET("/api/Recommend/Show/")
    Observable<GetRecommendDetailEntity> getRecommendDetail(@Query("loginName") String loginName,
                                                            @Query("id") int id,
                                                            @Query("sign") String sign
    );

    /**
     * Sends an edited recommendation. Unlike getRecommendDetail, it declares no id query
     * parameter, so the URL carries only loginName and sign. Anything the server needs to identify
     * the record must therefore be inside the RequestBody the caller builds. The body is sent as
     * given with POST to /api/Recommend/Edit, and the reply is parsed into GetRecommendEditEntity.
     * If an id query were added, it would be appended after sign, because query parameters follow
     * parameter order.
     */
    @POST("/api/Recommend/Edit")
    Observable<GetRecommendEditEntity> getRecommendEdit(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Body RequestBody InfoContent
    );

    //请假审批
    @GET("/api/AskForLeavel/Auding")
    Observable<GetAskForLeaveAudingEntity> getAskForLeaveAuding(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("askleaveId") int askleaveId,
                                                                @Query("type") int type,
                                                                @Query("comment") String comment
    );


    //出差***********************************************************************
    @GET("/api/BusinessTrip/show/")
    Observable<GetBusinessTripDetailEntity> getBusinessTripDetail(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("id") int id
    );

    /**
     * Records an approval decision on a business-trip request through GET with tripId, type and
     * comment. tripId and type are ints and always sent, so a type of 0 still appears as type=0.
     * comment is a String and is dropped when null. For example tripId 42, type 1 and comment "ok"
     * produce ?loginName=...&sign=...&tripId=42&type=1&comment=ok. What each type number means is
     * decided by the server and is not shown here. The result is read as
     * GetBusinessTripAudingEntity.
     */
    @GET("/api/BusinessTrip/Auding")
    Observable<GetBusinessTripAudingEntity> getBusinessTripAuding(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("tripId") int tripId,
                                                                  @Query("type") int type,
                                                                  @Query("comment") String comment
    );

    /**
     * Creates a business-trip request. The trip details go in the RequestBody, and the workflow is
     * chosen by the FlowId query parameter. FlowId is a String, unlike the int workflowId in
     * several other add calls, so a null FlowId is dropped from the URL instead of being sent as a
     * number. The name keeps its capital F. A mismatched case reaches the server as a different
     * parameter, because Retrofit sends names exactly as written. The response type is
     * GetBusinessTripAddEntity.
     */
    @POST("/api/BusinessTrip/Add")
    Observable<GetBusinessTripAddEntity> getBusinessTripAdd(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("FlowId") String FlowId,
                                                            @Body RequestBody InfoCentent
    );

    //补签
    @GET("/api/ReplenishSign/Show/")
    Observable<GetReplenishSignShowEntity> getReplenishSignShow(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("id") int id
    );

    /**
     * Approves or rejects a re-sign (missed check-in) record identified by rsid. The decision code
     * type and the optional comment are sent as GET query parameters. rsid and type are ints, so
     * both always appear in the URL. A null comment is left out. This follows the same order of
     * identifier, type and comment as the other Auding calls, but the identifier's name differs
     * for each endpoint: tripId, rsid, id, requestid, askleaveId and timeid. A wrong name would
     * reach the server as an unknown parameter. The reply is parsed into
     * GetReplenishSignAudingEntity.
     */
    @GET("/api/ReplenishSign/Auding")
    Observable<GetReplenishSignAudingEntity> getReplenishSignAuding(@Query("loginName") String loginName,
                                                                    @Query("sign") String sign,
                                                                    @Query("rsid") int rsid,
                                                                    @Query("type") int type,
                                                                    @Query("comment") String comment
    );

    /**
     * Submits a re-sign request through POST /api/ReplenishSign/Add without a body. Every field
     * goes in the query string, and Retrofit supplies an empty request body. workflowId here is a
     * String, so it is dropped when null. attendancetype and frequency are ints and always sent.
     * For example attendancetime "2020-01-02 09:00" is URL-encoded, and its space becomes %20 in
     * the query string. reason can be free text of any length, and all of it goes into the URL.
     * The result type is GetAbnormalSignAddEntity.
     */
    @POST("/api/ReplenishSign/Add")
    Observable<GetAbnormalSignAddEntity> getAbnormalSignAdd(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("workflowId") String workflowId,
                                                            @Query("attendancetime") String attendancetime,
                                                            @Query("reason") String reason,
                                                            @Query("attendancetype") int attendancetype,
                                                            @Query("frequency") int frequency
    );

    /**
     * Fetches abnormal attendance records for one month, chosen by the year_month String.
     * year_month is sent exactly as the caller formats it. This file does not fix the format, so
     * it must match what the server expects. A null year_month is dropped from the URL, and the
     * request then goes out with only loginName and sign. The call is a POST with an empty body,
     * and the reply is parsed into GetAbnormalSignEntity. The per-user month views further down
     * take the same year_month parameter.
     */
    @POST("/api/ReplenishSign/Abnormal")
    Observable<GetAbnormalSignEntity> getAbnormalSign(@Query("loginName") String loginName,
                                                      @Query("sign") String sign,
                                                      @Query("year_month") String year_month
    );

    //报销
    @GET("/api/Reimbursement/show/")
    Observable<GetReimbursementDetailEntity> getReimbursementDetail(@Query("loginName") String loginName,
                                                                    @Query("sign") String sign,
                                                                    @Query("id") int id
    );

    /**
     * Records an approval decision on a reimbursement. Unlike the other Auding calls, the record
     * is named by the plain id parameter, and the path ends in a slash. With id 7, type 2 and a
     * null comment, the request is GET
     * /api/Reimbursement/Auding/?loginName=...&sign=...&id=7&type=2, because the null comment is
     * dropped. The trailing slash is part of the path the server receives, so removing it changes
     * the URL that is requested. The reply is parsed into GetReimbursementAudingEntity.
     */
    @GET("/api/Reimbursement/Auding/")
    Observable<GetReimbursementAudingEntity> getReimbursementAuding(@Query("loginName") String loginName,
                                                                    @Query("sign") String sign,
                                                                    @Query("id") int id,
                                                                    @Query("type") int type,
                                                                    @Query("comment") String comment
    );

    @POST("/api/Reimbursement/Add")
    Observable<GetReimbursementAddEntity> getReimbursementAdd(@Query("loginName") String loginName,
                                                              @Query("sign") String sign,
                                                              @Query("FlowId") String FlowId,
                                                              @Body RequestBody InfoCentent,
                                                              @Query("images") String images
    );

    /**
     * Reads one funds request by its int id through GET /api/RequestFunds/show/. The path segment
     * show is lowercase here, as in the other detail calls for business trips, reimbursements,
     * leave and overtime. The path is sent as written, so whether case matters depends on the
     * server. Because id is an int, an unset value still goes out as id=0 and cannot be dropped.
     * The result is parsed into GetRequestFundsDetailEntity.
     */
    @GET("/api/RequestFunds/show/")
    Observable<GetRequestFundsDetailEntity> getRequestFundsDetail(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("id") int id
    );

    /**
     * Records an approval decision on a funds request named by requestid, with the type code and
     * an optional comment. All values go in the GET query string. requestid and type are always
     * present because they are ints. comment is dropped when null and URL-encoded otherwise, so a
     * comment such as "a&b" reaches the server as one value, a%26b, and does not split into two
     * parameters. The reply type is GetRequestFundsAudingEntity.
     */
    @GET("/api/RequestFunds/Auding")
    Observable<GetRequestFundsAudingEntity> getRequestFundsAuding(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("requestid") int requestid,
                                                                  @Query("type") int type,
                                                                  @Query("comment") String comment
    );

    /**
     * Creates a funds request. It has the same shape as getReimbursementAdd: a RequestBody form, a
     * FlowId String and an images String in the query. Null FlowId or images values are left out
     * of the URL. The body is whatever the caller built and is sent without conversion. If the
     * form is changed, the way the body is built must change with it, because this declaration
     * only passes it through. The reply is parsed into GetRequestFundsAddEntity.
     */
    @POST("/api/RequestFunds/Add")
    Observable<GetRequestFundsAddEntity> getRequestFundsAdd(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("FlowId") String FlowId,
                                                            @Body RequestBody InfoCentent,
                                                            @Query("images") String images

    );

      /**
       * Reads one leave request by int id from /api/AskForLeavel/show/. The path spells the
       * segment AskForLeavel, and the leave approval and add calls use the same spelling. Because
       * the path is sent exactly as written, all three calls must keep the same spelling as the
       * server route. Query order is loginName, sign, id, and id is always present. The reply is
       * parsed into GetAskForLeaveDetailEntity.
       */
      @GET("/api/AskForLeavel/show/")
    Observable<GetAskForLeaveDetailEntity> getAskForLeaveDetail(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("id") int id
    );

    /**
     * Creates a leave request. The leave form is the RequestBody, and the workflow is chosen by
     * the FlowId String. loginName and sign go in the URL beside it. This is the same pattern as
     * the business-trip and overtime add calls, which differ only in path and reply type. A null
     * FlowId is left out of the URL and is not sent as an empty value. The response is read as
     * GetAskForLeaveAddEntity.
     */
    @POST("/api/AskForLeavel/Add")
    Observable<GetAskForLeaveAddEntity> getAskForLeaveAdd(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Query("FlowId") String FlowId,
                                                          @Body RequestBody InfoCentent
    );

    //加班
    @GET("/api/WorkOvertime/show/")
    Observable<GetWorkOvertimeDetailEntity> getWorkOvertimeDetail(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("id") int id
    );

    /**
     * Records an approval decision on an overtime request named by timeid, with the type code and
     * an optional comment in the GET query string. The path segment is Audting, as used by the
     * order, integral and top-up approvals, not Auding as used by the leave, trip, re-sign and
     * funds approvals. Each path must match its own server route. timeid and type are ints and
     * always sent. The reply is parsed into GetWorkOvertimeAudingEntity.
     */
    @GET("/api/WorkOvertime/Audting")
    Observable<GetWorkOvertimeAudingEntity> getWorkOvertimeAuding(@Query("loginName") String loginName,
                                                                  @Query("sign") String sign,
                                                                  @Query("timeid") int timeid,
                                                                  @Query("type") int type,
                                                                  @Query("comment") String comment
    );

    /**
     * Creates an overtime request. loginName, sign and FlowId go in the URL, and the overtime
     * details go in the RequestBody, which is passed through unchanged. This call has no images
     * parameter, so any attachments would have to be carried inside the body the caller builds.
     * The reply is read as GetWorkOvertimeAddEntity.
     */
    @POST("/api/WorkOvertime/Add")
    Observable<GetWorkOvertimeAddEntity> getWorkOvertimeAdd(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("FlowId") String FlowId,
                                                            @Body RequestBody InfoCentent
    );

    /**
     * Pages through meetings with optional filters. The String filters inviter, meetingAddress,
     * startTime and endTime are omitted when null. fkCustomer, startPage and pageSize are ints and
     * always sent, so a caller that means "any customer" still sends some number, such as
     * fkCustomer=0. What 0 means is up to the server. Worked trace: only startTime "2021-03-01",
     * startPage 1 and pageSize 10 gives
     * ?loginName=...&sign=...&fkCustomer=0&startTime=2021-03-01&startPage=1&pageSize=10. The reply
     * is parsed into GetMeetingListEntity.
     */
    @GET("/api/Meeting/GetMeetingList")
    Observable<GetMeetingListEntity> getMeetingList(@Query("loginName") String loginName,
                                                    @Query("sign") String sign,
                                                    @Query("inviter") String inviter,
                                                    @Query("fkCustomer") int fkCustomer,
                                                    @Query("meetingAddress") String meetingAddress,
                                                    @Query("startTime") String startTime,
                                                    @Query("endTime") String endTime,
                                                    @Query("startPage") int startPage,
                                                    @Query("pageSize") int pageSize
    );

    /**
     * Reads one meeting by int id. It uses POST with an empty body instead of GET, while most
     * other detail calls here use GET. Every input is in the query string. Since the method must
     * match the server route, changing the annotation to GET would send a different request. The
     * trailing slash in /api/Meeting/GetMeeting/ is kept in the requested URL. The reply is parsed
     * into GetMeetingDetailEntity.
     */
    @POST("/api/Meeting/GetMeeting/")
    Observable<GetMeetingDetailEntity> getMeetingDetail(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Query("id") int id
    );

    /**
     * Sends an edited meeting as a RequestBody with loginName and sign in the URL. No id query
     * parameter is declared, so the URL does not say which meeting is being edited, and any such
     * value must be inside the body the caller builds. The path uses lowerCamel updMeeting, and
     * addMeeting below has the same style. The reply type is GetMeetingUpdateEntity.
     */
    @POST("/api/Meeting/updMeeting")
    Observable<GetMeetingUpdateEntity> getMeetingUpdate(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Body RequestBody InfoCentent
    );

    /**
     * Creates a meeting from a caller-built RequestBody. Only loginName and sign go in the query
     * string. The body is not converted or checked, so its media type and content must match what
     * the server parses. This call and getMeetingUpdate take exactly the same parameters and
     * differ only in path and reply type, GetMeetingAddEntity here. Mixing up the two methods
     * would send an add request to the edit route, or the other way round.
     */
    @POST("/api/Meeting/addMeeting")
    Observable<GetMeetingAddEntity> getMeetingAdd(@Query("loginName") String loginName,
                                                  @Query("sign") String sign,
                                                  @Body RequestBody InfoCentent
    );

    /**
     * Pages through call-robot records with filters. name, starttime, endtime, callResultNumber
     * and customerLevel are Strings and are dropped when null. customerId, pageSize and pageIndex
     * are ints and always sent, so no int value can mean "no customer filter" by being absent. The
     * time parameters are spelled starttime and endtime in lowercase, unlike startTime in the
     * meeting list. Each name must match its own endpoint. The reply is read as
     * GetAllCallRobotEntity.
     */
    @GET("/api/CallRobot/List")
    Observable<GetAllCallRobotEntity> getAllCallRobot(@Query("loginName") String loginName,
                                                      @Query("sign") String sign,
                                                      @Query("name") String name,
                                                      @Query("starttime") String starttime,
                                                      @Query("endtime") String endtime,
                                                      @Query("customerId") int customerId,
                                                      @Query("callResultNumber") String callResultNumber,
                                                      @Query("customerLevel") String customerLevel,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageIndex") int pageIndex
    );

    /**
     * Reads one call-robot record by int id through POST with an empty body. The trailing slash in
     * /api/CallRobot/Show/ is kept. Query order is loginName, sign, id. id is always sent because
     * it is an int. The reply is parsed into GetCallRobotDetailEntity. addAudioUrl just below
     * sends to a different path in the same CallRobot group.
     */
    @POST("/api/CallRobot/Show/")
    Observable<GetCallRobotDetailEntity> getCallRobotDetail(@Query("loginName") String loginName,
                                                            @Query("sign") String sign,
                                                            @Query("id") int id
    );

    //添加通话录音
    @POST("/api/CallRobot/AddCall")
    Observable<AddAudioUrlEntity> addAudioUrl(@Query("loginName") String loginName,
                                              @Query("sign") String sign,
                                              @Query("phone") String phone,
                                              @Query("talktime") int talktime,
                                              @Query("customer_id") String customer_id,
                                              @Query("recordurl") String recordurl,
                                              @Query("Customer_level") String Customer_level
    );

    /**
     * Fetches outside (off-site) check-in records for one user and one month. userid and
     * year_month are Strings, so either one is dropped from the URL when null. A request without
     * userid then carries only loginName, sign and year_month, and the server decides what that
     * returns. This call uses GET, while getAbnormalSign, which also takes year_month, uses POST.
     * The reply is parsed into GetOutsideDetailListEntity.
     */
    @GET("/api/ReplenishSign/AttendanceInfo_outside/")
    Observable<GetOutsideDetailListEntity> getOutsideDetailList(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("userid") String userid,
                                                                @Query("year_month") String year_month
    );

    /**
     * Fetches one user's attendance exceptions for a month from /api/ReplenishSign/LateSum/,
     * narrowed by abnormal_type. All filters are Strings, so any of userid, year_month or
     * abnormal_type can be dropped by passing null. abnormal_type is sent as text even if its
     * values are numbers, for example abnormal_type=1. Query order is loginName, sign, userid,
     * year_month, abnormal_type. The reply is parsed into GetAttendanceDetailListEntity.
     */
    @GET("/api/ReplenishSign/LateSum/")
    Observable<GetAttendanceDetailListEntity> getAttendanceDetailList(@Query("loginName") String loginName,
                                                                      @Query("sign") String sign,
                                                                      @Query("userid") String userid,
                                                                      @Query("year_month") String year_month,
                                                                      @Query("abnormal_type") String abnormal_type
    );

    /**
     * Fetches one user's leave records for a month. It takes the same userid and year_month
     * Strings as getOutsideDetailList and is also a GET under /api/ReplenishSign/. The two calls
     * differ only in path and reply type, GetAskForLeaveDetailListEntity here. Null filters are
     * omitted from the URL. The trailing slash in UserAskForLeaveList/ is kept in the requested
     * URL.
     */
    @GET("/api/ReplenishSign/UserAskForLeaveList/")
    Observable<GetAskForLeaveDetailListEntity> getAskForLeaveDetailList(@Query("loginName") String loginName,
                                                                        @Query("sign") String sign,
                                                                        @Query("userid") String userid,
                                                                        @Query("year_month") String year_month
    );

    //合同模块
    //@本合同列表
    @POST("/api/Compact/Index")
    Observable<GetCompactListEntity> getCompactList(@Query("loginName") String loginName,
                                                    @Query("sign") String sign,
                                                    @Query("number") String number,
                                                    @Query("customerName") String customerName,
                                                    @Query("startTime") String startTime,
                                                    @Query("pageSize") int startPage,
                                                    @Query("pageIndex") int pageSize
    );

    //@合同详情
    @POST("/api/Compact/Show/")
    Observable<GetCompactDetailEntity> getCompactDetail(@Query("loginName") String loginName,
                                                        @Query("id") int id,
                                                        @Query("sign") String sign
    );

    //@客户合同列表
    @POST("/api/Compact/List")
    Observable<GetCompactClientListEntity> getCompactClientList(@Query("loginName") String loginName,
                                                                @Query("sign") String sign,
                                                                @Query("customerId") int customerId,
                                                                @Query("pageSize") int startPage,
                                                                @Query("pageIndex") int pageSize

    );

    //获取报表数据
    @POST("/api/Report/Report")
    Observable<GetReportDetailEntity> getReportDetail(@Query("loginName") String loginName,
                                                      @Query("deptype") String deptype,
                                                      @Query("department") String department,
                                                      @Query("btn") String btn,
                                                      @Query("reporttype") String reporttype,
                                                      @Query("datetype") String datetype,
                                                      @Query("starttime") String starttime,
                                                      @Query("endtime") String endtime,
                                                      @Query("spwhere") String spwhere
    );

    //版本更新列表
    @GET("/api/SystemVersion/List")
    Observable<GetSystemVersionListEntity> getSystemVersionList(@Query("loginName") String loginName,
                                                                @Query("sign") String sign
    );

    //全部跟进记录列表
    @GET("/api/TrackidRecord/AllList")
    Observable<GetAllFollowEntity> getAllFollow(@Query("loginName") String loginName,
                                                @Query("sign") String sign,
                                                @Query("startTime") String startTime,
                                                @Query("track_mode") String track_mode,
                                                @Query("track_people") String track_people,
                                                @Query("pageSize") int pageSize,
                                                @Query("pageIndex") int pageIndex
    );

    //线索管理
    //搜索条件
    @GET("/api/CustomerInfo/ClueEnterpriseSearchPara")
    Observable<ClueEnterpriseSearchPareEntity> getClueEnterpriseSearchPare(
    );

    //获取线索企业列表
    @GET("/api/CustomerInfo/ClueEnterpriseList")
    Observable<ClueEnterpriseListEntity> getClueEnterpriseList(@Query("value") String value,
                                                               @Query("sorts") String sorts,
                                                               @Query("province") String province,
                                                               @Query("registeredCapital") String registeredCapital,
                                                               @Query("establishment") String establishment,
                                                               @Query("industry") String industry,
                                                               @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize
    );

    //获取浮动框搜索字段
    @GET("/api/CustomerInfo/GetSeachFiledManger")
    Observable<ClientSeachFiledMangerEntity> getClientSeachFiledManger(@Query("loginName") String loginName,
                                                                       @Query("sign") String sign
    );

    //获取全部跟进记录-分页
    @GET("/api/TrackidRecord/AllListPage")
    Observable<GetAllFollowEntityPage> getAllFollowPage(@Query("loginName") String loginName,
                                                        @Query("sign") String sign,
                                                        @Query("startTime") String startTime,
                                                        @Query("track_mode") String track_mode,
                                                        @Query("track_people") String track_people,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("pageIndex") int pageIndex
    );

    //获取筛选客户列表
    @POST("/api/CustomerInfo/AtCustomerList")
    Observable<GetAtCustomerListEntity> getAtCustomerList(@Query("loginName") String loginName,
                                                          @Query("sign") String sign,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("searchType") int searchType,
                                                          @Query("searchName") String searchName
    );

    //获取客户数据统计信息
    @POST("/api/CustomerDataStatistics/FiledDataAll")
    Observable<FiledDataAllEntity> getFiledDataAll(@Query("yearMonth") String yearMonth
    );

    //目标计划
    //首页目标计划
    @GET("/api/TargetPlan/GetHomeTargetPlan/")
    Observable<GetTargetHomePlanEntity> getTargetHomePlanList(@Query("loginName") String loginName,
                                                              @Query("id") String id,
                                                              @Query("type") int type,
                                                              @Query("date") String date,
                                                              @Query("sign") String sign
    );

    //添加目标计划
    @POST("/api/TargetPlan/AddTargetPlan")
    Observable<AddTargetPlanEntity> getTargetPlanAdd(@Query("loginName") String loginName,
                                                     @Query("sign") String sign,
                                                     @Body RequestBody InfoCentent
    );

    //编辑目标计划
    @POST("/api/TargetPlan/UpdateTargetPlan/")
    Observable<EditTargetPlanEntity> getTargetPlanEdit(@Query("loginName") String loginName,
                                                       @Query("sign") String sign,
                                                       @Query("id") int id,
                                                       @Body RequestBody InfoCentent
    );

    //目标计划列表
    @POST("/api/TargetPlan/GetTargetPlanList")
    Observable<TargetPlanListEntity> getTargetPlanList(@Query("loginName") String loginName,
                                                       @Query("sign") String sign,
                                                       @Query("yearMonth") String yearMonth,
                                                       @Query("startTime") String startTime,
                                                       @Query("endTime") String endTime,
                                                       @Query("index") int index,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("username") String username
    );

    //目标计划列表-分页
    @POST("/api/TargetPlan/GetListPage")
    Observable<TargetPlanPageListEntity> getTargetPlanPageList(@Query("loginName") String loginName,
                                                               @Query("sign") String sign,
                                                               @Query("yearMonth") String yearMonth,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime,
                                                               @Query("index") int index,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("username") String username
    );

    //目标计划类型
    @GET("/api/TargetPlan/GetTargetPlanType")
    Observable<TargetPlanTypeEntity> getTargetPlanType(@Query("loginName") String loginName,
                                                       @Query("sign") String sign
    );
}
