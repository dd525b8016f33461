/*
 * Gathers the app's dependency modules into one read-only list, appComponent. The list starts with
 * shared modules: app, web socket, domain, messaging, background worker and data. Then come
 * modules for single screens: chat, home tabs, login, profile fields, registration steps,
 * reporting, filters, notifications, the store and the inactivated screen. Nothing here builds
 * objects itself; each element is a value declared under the name shown. appModule and
 * webSocketModule have no import, so they resolve from this same package. Every other module is
 * imported from its feature package.
 */
package org.aldenex.queroteconhecer.di

import org.aldenex.queroteconhecer.helper.firebase.messaging.firebaseMessagingModule
import org.aldenex.queroteconhecer.model.di.dataModule
import org.aldenex.queroteconhecer.model.di.domainModule
import org.aldenex.queroteconhecer.screen.approval.approvalModule
import org.aldenex.queroteconhecer.screen.chat.chatModule
import org.aldenex.queroteconhecer.screen.confirmation.confirmationModule
import org.aldenex.queroteconhecer.screen.confirmation.invitation.invitationConfirmationModule
import org.aldenex.queroteconhecer.screen.confirmation.nocode.noCodeModule
import org.aldenex.queroteconhecer.screen.education.educationModule
import org.aldenex.queroteconhecer.screen.filter.filterModule
import org.aldenex.queroteconhecer.screen.filter.location.filterLocationModule
import org.aldenex.queroteconhecer.screen.filter.tutorial.filterTutorialModule
import org.aldenex.queroteconhecer.screen.gift.giftCardModule
import org.aldenex.queroteconhecer.screen.help.helpScreenModule
import org.aldenex.queroteconhecer.screen.home.homeModule
import org.aldenex.queroteconhecer.screen.home.chat.homeChatModule
import org.aldenex.queroteconhecer.screen.home.likes.homeLikesModule
import org.aldenex.queroteconhecer.screen.home.likes.ilike.iLikeModule
import org.aldenex.queroteconhecer.screen.home.likes.likesme.likesMeModule
import org.aldenex.queroteconhecer.screen.home.pretender.homePretenderModule
import org.aldenex.queroteconhecer.screen.home.profile.homeProfileModule
import org.aldenex.queroteconhecer.screen.inactivated.inactivatedModule
import org.aldenex.queroteconhecer.screen.interest.interestModule
import org.aldenex.queroteconhecer.screen.languagepop.chooseLanguageModule
import org.aldenex.queroteconhecer.screen.leaving.leavingModule
import org.aldenex.queroteconhecer.screen.login.loginModule
import org.aldenex.queroteconhecer.screen.match.matchModule
import org.aldenex.queroteconhecer.screen.notification.email.notificationEmailModule
import org.aldenex.queroteconhecer.screen.notification.push.notificationPushModule
import org.aldenex.queroteconhecer.screen.pages.pagesModule
import org.aldenex.queroteconhecer.screen.pretender.pretenderDetailModule
import org.aldenex.queroteconhecer.screen.profile.profileModule
import org.aldenex.queroteconhecer.screen.profile.children.childrenModule
import org.aldenex.queroteconhecer.screen.profile.exercises.exercisesModule
import org.aldenex.queroteconhecer.screen.profile.height.heightModule
import org.aldenex.queroteconhecer.screen.profile.hometown.hometownModule
import org.aldenex.queroteconhecer.screen.profile.languages.languagesModule
import org.aldenex.queroteconhecer.screen.profile.profession.professionModule
import org.aldenex.queroteconhecer.screen.profile.schooling.schollingModule
import org.aldenex.queroteconhecer.screen.refusal.refusalModule
import org.aldenex.queroteconhecer.screen.register.churchrole.registerChurchRoleModule
import org.aldenex.queroteconhecer.screen.register.citystate.registerCityStateModule
import org.aldenex.queroteconhecer.screen.register.country.searchCountryModule
import org.aldenex.queroteconhecer.screen.register.cpf.registerCpfModule
import org.aldenex.queroteconhecer.screen.register.education.registerEducationModule
import org.aldenex.queroteconhecer.screen.register.email.registerEmailModule
import org.aldenex.queroteconhecer.screen.register.fragment.phone.registerPhoneModule
import org.aldenex.queroteconhecer.screen.register.gallery.registerGalleryModule
import org.aldenex.queroteconhecer.screen.register.invitationcode.registerInvitationCodeModule
import org.aldenex.queroteconhecer.screen.register.memberVerify.registerMemberVerifyModule
import org.aldenex.queroteconhecer.screen.register.memberrecord.registerMemberRecordModule
import org.aldenex.queroteconhecer.screen.report.additionalinformation.reportAdditionalInformationModule
import org.aldenex.queroteconhecer.screen.report.options.reportOptionsModule
import org.aldenex.queroteconhecer.screen.searchcity.searchCityModule
import org.aldenex.queroteconhecer.screen.searchcountry.searchCountriesModule
import org.aldenex.queroteconhecer.screen.setting.notification.notificationSettingModule
import org.aldenex.queroteconhecer.screen.store.storeModule
import org.aldenex.queroteconhecer.screen.whatsnew.whatsNewModule
import org.aldenex.queroteconhecer.util.pushnotification.pushNotificationModule
import org.aldenex.queroteconhecer.util.pushnotification.worker.workerModule

/**
 * listOf keeps every entry in the order written, so the list holds 63 elements, and it keeps
 * entries that repeat. As a top-level val it is built once, when this file's class is first
 * initialized, and each element is read at that moment. A new feature module takes effect here
 * only once it is imported above and appended to this list. Anything not listed is not part of
 * appComponent. The inline comments before registerPhoneModule and storeModule only label those
 * entries and do not change the order or the grouping.
 */
val appComponent = listOf(
    appModule,
    webSocketModule,
    domainModule,
    firebaseMessagingModule,
    workerModule,
    dataModule,
    chatModule,
    homeModule,
    loginModule,
    matchModule,
    pagesModule,
    leavingModule,
    refusalModule,
    profileModule,
    schollingModule,
    professionModule,
    languagesModule,
    heightModule,
    exercisesModule,
    childrenModule,
    hometownModule,
    giftCardModule,
    notificationSettingModule,
    approvalModule,
    homeChatModule,
    interestModule,
    educationModule,
    searchCityModule,
    searchCountriesModule,
    homeProfileModule,
    registerCpfModule,
    registerEmailModule,
    confirmationModule,
    invitationConfirmationModule,
    noCodeModule,
    reportOptionsModule,
    homePretenderModule,
    homeLikesModule,
    filterTutorialModule,
    pretenderDetailModule,
    registerGalleryModule,
    notificationPushModule,
    notificationEmailModule,
    registerEducationModule,
    registerChurchRoleModule,
    registerMemberRecordModule,
    registerInvitationCodeModule,
    reportAdditionalInformationModule,
    registerMemberVerifyModule,
    filterModule,
    filterLocationModule,
    pushNotificationModule,
    filterLocationModule,
    whatsNewModule,
    likesMeModule,
    iLikeModule,
    helpScreenModule,
    chooseLanguageModule,
    searchCountryModule,
    registerCityStateModule,
    //register Module
    registerPhoneModule,
    // Store Module
    storeModule,
    inactivatedModule,
)
