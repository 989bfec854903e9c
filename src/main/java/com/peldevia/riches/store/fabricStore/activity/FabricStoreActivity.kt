/*
 * Hosts a bottom-tab store screen that swaps five content fragments in one container, hiding the
 * others, and keeps the message and cart badges in step with the view model. Tab changes come from
 * the bottom bar clicks, from event-bus messages and from initData. Each switch runs through
 * setCurrentTab, which picks or lazily creates the fragment, updates the selected state of the
 * icons and labels, calls changeFragment and then refreshes both badges. initView must run before
 * initData, because setCurrentTab needs the tab arrays and the animation that initView builds.
 * Results from the photo picker, the QR scanner and the personal page come back through
 * onActivityResult and go to the view model or the personal fragment.
 */
package com.peldevia.riches.store.fabricStore.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.app.baseProduct.util.BaseUtils
import com.app.util.CustomToast
import com.app.util.ImageUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.ext.getAppVersionCode
import com.peldevia.base.ext.setGone
import com.peldevia.base.ext.setInvisible
import com.peldevia.base.ext.setVisibility
import com.peldevia.base.ext.toNoNullString
import com.peldevia.base.util.Constant
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.been.LoginValid
import com.peldevia.riches.store.fabricStore.been.SingleCall
import com.peldevia.riches.store.fabricStore.bus.HomeEvent
import com.peldevia.riches.store.fabricStore.bus.LoginOutEvent
import com.peldevia.riches.store.fabricStore.bus.MessageCountEvent
import com.peldevia.riches.store.fabricStore.bus.ShopCartEvent
import com.peldevia.riches.store.fabricStore.model.HomeViewModel
import com.peldevia.riches.store.fabricStore.ui.fragment.ClassifyFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.ClassifyLookFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.HomeFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.MessageFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.PersonalFragment
import com.peldevia.riches.store.fabricStore.ui.fragment.ShoppingCartFragment
import com.peldevia.riches.store.fabricStore.ui.product.ProductListActivity
import com.peldevia.riches.store.fabricStore.util.SobotUnReadMsgReceiver
import kotlinx.android.synthetic.main.activity_fabric_store.*
import model.UiConfig
import model.UpdateConfig
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import update.UpdateAppUtils
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * Fragment fields are created only the first time their tab is chosen, then reused on later
 * switches.
 */
class FabricStoreActivity : SimpleBaseActivity(), View.OnClickListener {

    private var homeFragment: HomeFragment? = null
    private var messageFragment: MessageFragment? = null
    private var classifyFragment: ClassifyFragment? = null
    private var classifyLookFragment: ClassifyLookFragment? = null
    private var shoppingCartFragment: ShoppingCartFragment? = null
    private var personalFragment: PersonalFragment? = null
    /**
     * Starts at -1 so that the first setCurrentTab(0) is not skipped by the same-tab check.
     */
    private var currentTab = -1
    private var mLastFragment: Fragment? = null
    /**
     * The icon and label arrays are parallel and indexed by tab number: 0 main, 1 classify, 2
     * message, 3 shop, 4 personal.
     */
    private var img_tabs: Array<ImageView>? = null
    private var txt_tabs: Array<TextView>? = null
    private var animationJelly: Animation? = null
    private var first_time: Long = 0
    /**
     * The same lazy instance is registered in initView and unregistered in onDestroy, so both
     * calls refer to one receiver.
     */
    private val soUnReadMsgReceiver: SobotUnReadMsgReceiver by lazy { SobotUnReadMsgReceiver() }
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Refreshes the message badge from the view model, or hides it when logged out, and then
     * always refreshes the cart badge as well.
     */
    private fun getMessageCount() {
        if (UserApi.isLogin()) {
            homeViewModel.getMessageCount().observe(this) {
                it?.message?.let {
                    // The badge is shown with the count when it is positive and set to gone when
                    // it is zero, e.g. a count of 3 shows "3".
                    if (it.count > 0) {
                        tv_message_count.setVisibility()
                        tv_message_count.text = it.count.toString().toNoNullString()
                    } else {
                        tv_message_count.setGone()
                    }
                    // The count also goes to the message fragment, but only if that tab has
                    // already been opened.
                    messageFragment?.setMessageCount(it)
                }
            }
        } else {
            tv_message_count.setGone()
        }
        getCartNum()
    }

    override fun initView() {
        animationJelly = AnimationUtils.loadAnimation(this, R.anim.jelly_effect)
        img_tabs = arrayOf(
            tab_main_icon, tab_classify_icon,
            tab_message_icon, tab_shop_icon, tab_personal_icon
        )
        txt_tabs = arrayOf(
            tab_main_txt, tab_classify_txt,
            tab_message_txt, tab_shop_txt, tab_personal_txt
        )
        // Each bus observer is bound to this activity's lifecycle, so events reach it only while
        // it is active.
        LiveEventBus.get(MessageCountEvent::class.java)
            .observe(this) {
                if (it.isReference) {
                    getMessageCount()
                }
            }

        LiveEventBus.get(HomeEvent::class.java)
            .observe(this) {
                if (it != null) {
                    setCurrentTab(it.tab)
                }
            }
        LiveEventBus.get(LoginOutEvent::class.java)
            .observe(this) {
                if (it.isOut) {
                    // After logout the screen goes back to the home tab, since tabs 2 to 4 sit
                    // behind a login check.
                    setCurrentTab(0)
                }
            }
        LiveEventBus.get(ShopCartEvent::class.java)
            .observe(this) {
                if (it.isReference) {
                    getCartNum()
                }
            }
        homeViewModel.onVersion()
            .observe(this) {
                // An update prompt is considered only when the server marks exist as 1 and sends a
                // latest record.
                if (it.exist != null && it.exist == 1) {
                    it.latest?.let {
                        try {
                            val versionCode = getAppVersionCode()
                            // The update is forced when the installed code is below the minimum.
                            // With installed 5, minimum 6 and latest 8 the update is forced; with
                            // installed 7 it is offered but optional.
                            val isForce = versionCode < it.minimum_version_number
                            val updateConfig = UpdateConfig()
                            updateConfig.isForce = isForce
                            updateConfig.isDebug = false
                            updateConfig.isCheckWifi = true
                            updateConfig.isShowNotification = true
                            updateConfig.notifyImgRes = R.mipmap.ic_launcher
                            // The APK is saved under the app's own external "riches" directory.
                            updateConfig.apkSavePath = getExternalFilesDir("riches")?.absolutePath.toString()
                            updateConfig.apkSaveName = "riches"
                            // The dialog is built only when a newer version code exists. A null
                            // download URL or content makes the !! throw, and the catch below
                            // takes it.
                            if (versionCode < it.version_code) {
                                UpdateAppUtils
                                    .getInstance()
                                    .apkUrl(it.download_url!!)
                                    .updateTitle("发现新版本${it.version_number}")
                                    .uiConfig(UiConfig("SIMPLE"))
                                    .updateConfig(updateConfig)
                                    .updateContent(it.update_content!!)
                                    .update()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        // Listens for the "sobot_notification_click" broadcast. This is unregistered in onDestroy.
        val filter = IntentFilter()
        filter.addAction("sobot_notification_click")
        registerReceiver(soUnReadMsgReceiver, filter)
    }

    override fun initData() {
        // Opens the home tab first. This relies on initView having already filled the tab arrays.
        setCurrentTab(0)
        // The arc menu is keyed by drawable resource ids, and its click listener gets back the id
        // of the tapped item.
        val arrayList: MutableList<Int> = ArrayList()
        arrayList.add(R.drawable.icon_tab_home)
        arrayList.add(R.drawable.icon_tab_message)
        arrayList.add(R.drawable.icon_tab_classify)
        arrayList.add(R.drawable.icon_tab_personal)
        arc_menu.setMenuItems(arrayList)
        arc_menu.setClickItemListener { item ->
            when (item) {
                R.drawable.icon_tab_classify -> CustomToast.Instance().showToastBottom(this, "3333")
                R.drawable.icon_tab_home -> CustomToast.Instance().showToastBottom(this, "111")
                R.drawable.icon_tab_message -> CustomToast.Instance().showToastBottom(this, "2222")
                R.drawable.icon_tab_personal -> CustomToast.Instance().showToastBottom(this, "4444")
            }
        }
    }

    /**
     * Unlike the message badge, the cart badge is made invisible rather than gone, so it keeps its
     * layout space when hidden.
     */
    private fun getCartNum() {
        if (UserApi.isLogin()) {
            homeViewModel.cartsNum().observe(this) {
                if (it.count > 0) {
                    tv_cart_count.setVisibility()
                    tv_cart_count.text = it.count.toString()
                } else {
                    tv_cart_count.setInvisible()
                }
            }
        } else {
            tv_cart_count.setInvisible()
        }
    }

    override fun initListener() {
        view_home.setOnClickListener(this)
        view_classify.setOnClickListener(this)
        view_message.setOnClickListener(this)
        view_shop.setOnClickListener(this)
        view_personal.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_home -> setCurrentTab(0)
            R.id.view_classify -> setCurrentTab(1)
            // Tabs 2 to 4 do not switch directly. The switch is passed as an action to SingleCall
            // together with a LoginValid check, and doCall runs it.
            R.id.view_message -> SingleCall.getInstance().addAction { setCurrentTab(2) }
                .addValid(LoginValid()).doCall()
            R.id.view_shop -> SingleCall.getInstance().addAction { setCurrentTab(3) }
                .addValid(LoginValid()).doCall()
            R.id.view_personal -> SingleCall.getInstance().addAction { setCurrentTab(4) }
                .addValid(LoginValid()).doCall()
        }
    }

    /**
     * Selecting the tab that is already current returns at once, so repeated bus events do not
     * rerun the transaction, the animation or the badge refresh.
     */
    private fun setCurrentTab(tab: Int) {
        if (currentTab == tab) {
            return
        }
        currentTab = tab
        var fragment: Fragment? = null
        when (tab) {
            0 -> {
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                }
                fragment = homeFragment
            }
            1 -> {
                // The classify tab depends on the store type: a type below 2 shows
                // ClassifyFragment, and any other type shows ClassifyLookFragment. The two have
                // separate cached fields.
                if (UserApi.getStoreType() < 2) {
                    if (classifyFragment == null) {
                        classifyFragment = ClassifyFragment()
                    }
                    fragment = classifyFragment
                } else {
                    if (classifyLookFragment == null) {
                        classifyLookFragment = ClassifyLookFragment()
                    }
                    fragment = classifyLookFragment
                }

            }
            2 -> {
                if (messageFragment == null) {
                    messageFragment = MessageFragment()
                }
                fragment = messageFragment
            }
            3 -> {
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = ShoppingCartFragment()
                }
                fragment = shoppingCartFragment
            }
            4 -> {
                if (personalFragment == null) {
                    personalFragment = PersonalFragment()
                }
                fragment = personalFragment
            }
        }
        // Any running icon animation is cleared first. Then only the index equal to tab is marked
        // selected; for example, tab 3 selects the shop icon and label and clears the other four.
        if (img_tabs != null) {
            for (i in img_tabs!!.indices) {
                val tab_img = img_tabs!![i]
                if (tab_img.animation != null)
                    tab_img.clearAnimation()
                if (tab == i) {
                    tab_img.isSelected = true
                    txt_tabs?.get(i)?.isSelected = true
                } else {
                    tab_img.isSelected = false
                    txt_tabs?.get(i)?.isSelected = false
                }
            }
        }
        // The jelly animation plays only on the newly selected icon.
        img_tabs?.get(tab)?.startAnimation(animationJelly)
        if (fragment != null) {
            changeFragment(fragment)
        }
        // The badges are refreshed on every successful switch, not only on startup.
        getMessageCount()
    }

    /**
     * Shows the given fragment and hides every other visible one in a single transaction. Every
     * fragment is tagged with its class simple name.
     */
    private fun changeFragment(fragment: Fragment) {
        var fragment = fragment
        val mFragmentManager = supportFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        // A fragment the manager already holds under that tag, such as one restored after
        // recreation, is used in place of the new instance, so two copies are not added.
        val mFragment = mFragmentManager.findFragmentByTag(fragment.javaClass.simpleName)
        if (mFragment != null) {
            fragment = mFragment
        }
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (mFragmentItem in fragments) {
                if (!mFragmentItem.isHidden) {
                    transaction.hide(mFragmentItem)
                }
            }
        }
        // A fragment already attached is only shown again. Otherwise it is added to the content
        // container with its class-name tag, which later lookups depend on.
        if (fragment.isAdded || mFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) != null) {
            transaction.show(fragment)
        } else {
            transaction.add(
                R.id.layout_cententview,
                fragment,
                fragment.javaClass.simpleName
            )
        }
        // The commit is skipped while finishing. executePendingTransactions applies it at once, so
        // isHidden and tag lookups are current right after this returns.
        if (!this.isFinishing) {
            transaction.commitAllowingStateLoss()
            mFragmentManager.executePendingTransactions()
        }
        // This records the fragment that was actually shown, which may be the restored one rather
        // than the argument.
        mLastFragment = fragment
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If the saved state names a fragment class under "fragment", that fragment is resolved
        // and shown again if it was left hidden.
        val mClassName = savedInstanceState.getString("fragment")
        if (!TextUtils.isEmpty(mClassName)) {
            try {
                mLastFragment = getFragmentInstance(Class.forName(mClassName!!))
                if (mLastFragment!!.isHidden) {
                    changeFragment(mLastFragment!!)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resolves a fragment by its class-name tag first. If none is found it creates one by
     * reflection, which needs a public no-argument constructor. If creation fails it returns null.
     */
    protected fun getFragmentInstance(fragmentClass: Class<*>): Fragment? {
        var fragment = supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance() as Fragment
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 101 compresses the first picked photo and uploads it through
            // onUpdateHeadImg.
            101 -> {
                data?.let {
                    val resultPhotos =
                        it.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    val selectedOriginal =
                        data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                    // Luban's ignoreBy(100) leaves images under 100 KB uncompressed, and the
                    // filter skips empty paths and .gif files.
                    Luban.with(this)
                        .load(resultPhotos?.get(0)?.path)
                        .ignoreBy(100)
                        .setTargetDir(ImageUtils.getPath())
                        .filter { path ->
                            !(BaseUtils.isEmptyStr(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    homeViewModel.onUpdateHeadImg(it)
                                }
                            }

                            override fun onError(e: Throwable?) { showToast(e?.localizedMessage ?: e.toString()) }
                        }).launch()
                }
            }
            // Request 102 compresses the picked photo the same way and then searches with
            // findLookType. An empty or null result list shows a centred toast; otherwise
            // ProductListActivity opens with the list as a Serializable extra under "item".
            102 -> {
                data?.let {
                    val resultPhotos =
                        it.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    val selectedOriginal =
                        data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)
                    Luban.with(this)
                        .load(resultPhotos?.get(0)?.path)
                        .ignoreBy(100)
                        .setTargetDir(ImageUtils.getPath())
                        .filter { path ->
                            !(BaseUtils.isEmptyStr(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(file: File?) {
                                file?.let {
                                    homeViewModel.findLookType(it).observe(this@FabricStoreActivity) {
                                        if (it.list==null||it.list.isNullOrEmpty()){
                                            CustomToast.Instance().showToastCenter(
                                                this@FabricStoreActivity,
                                                "没有找到相似数据"
                                            )
                                        }else{
                                            val intent =
                                                Intent(activity, ProductListActivity::class.java)
                                            intent.putExtra("item", it.list as Serializable)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }

                            override fun onError(e: Throwable?) { showToast(e?.localizedMessage ?: e.toString()) }
                        }).launch()
                }
            }
            // The scanner result is taken only when the "resultString" extra is a String; any
            // other type sends null to onCodeInfo.
            Constant.QR_CODE -> {
                data?.let {
                    val result = it.getSerializableExtra("resultString")
                    var code: String? = null
                    if (result is String) {
                        code = result
                    }
                    println(code)
                    homeViewModel.onCodeInfo(code)
                }
            }
            // Personal-page results are forwarded only if that fragment has been created.
            Constant.REQUEST_PERSONAL_DATE -> {
                personalFragment?.onResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Back does not call super, so the activity is not finished. It starts the launcher home
     * intent and moves the app to the background.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    /**
     * This pairs with the registerReceiver call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(soUnReadMsgReceiver)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_fabric_store
}
