/*
 * Shows the signed-in user's profile as a list of rows and sends each tap to the matching edit
 * screen. initData builds the row list, with the pay password row added only for grade 1 users.
 * getDate then fetches the user info, writes it into the first five rows and refreshes the
 * adapter. onRestart repeats that fetch so edits made on other screens show up when the user
 * returns. A result with request code 101 is read as photo picker output: the first photo is
 * compressed, uploaded as the avatar, and the info is fetched again.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.content.Intent
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolver

import com.app.baseProduct.util.BaseUtils
import com.app.baseProduct.util.RecycleViewDivider
import com.app.baseProduct.widget.ImageSelectionFragment
import com.app.util.ImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.UserApi
import com.peldevia.base.been.User
import com.peldevia.riches.store.R
import com.peldevia.riches.store.fabricStore.been.PersonalItem

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PersonalInfoActivity : SimpleBaseActivity() {
    var adapter: PersonalAdapter? = null
    /**
     * Row list shared with the adapter; initData fills it and getDate writes values by index 0 to
     * 4, so those first five rows must keep their order.
     */
    private val data: MutableList<PersonalItem> = ArrayList()
    /**
     * Null until the first getDate succeeds, so the nickname and email extras passed on tap can be
     * null.
     */
    private var user: User? = null
    private var imageSelectionFragment: ImageSelectionFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info
    }

    override fun initView() {
        setTitle(0)
        imageSelectionFragment = ImageSelectionFragment()
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(
            RecycleViewDivider(
                this,
                RecyclerView.HORIZONTAL,
                2,
                ContextCompat.getColor(this, R.color.color_E2E2E2)
            )
        )
        adapter = PersonalAdapter(data)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, i ->
            // The pay password row only exists for grade 1 users; without it the later rows move up by one
            val position = if (i >= 7 && UserApi.getUserGrade() != 1) i + 1 else i
            // Example for a user whose grade is not 1: list index 7 is address management and maps
            // to position 8, and index 8 maps to 9; for grade 1 users indices are used as they
            // are.
            when (position) {
                0 -> {
                    imageSelectionFragment?.showFragment(
                        supportFragmentManager
                    )
                }
                1 -> Toast.makeText(
                    this@PersonalInfoActivity,
                    R.string.txt_msg_not_udpate_name,
                    Toast.LENGTH_SHORT
                )
                    .show()
                2 -> {
                    val intent = Intent(this, UpdateNickNameActivity::class.java)
                    intent.putExtra("name",user?.nickname)
                    startActivity(intent)
                }
                3 -> goTo(UpdateMobileActivity::class.java)
                4 -> {
                    val intent = Intent(this, UpdateEmailActivity::class.java)
                    intent.putExtra("email", user?.email)
                    startActivity(intent)
                }
                // Index 5 is the divider row, so a tap there does nothing.
                5 -> {
                }
                6 -> goTo(UpdateLoginPasswordActivity::class.java)
                // Reachable only for grade 1 users. The code asks the server to verify with type 1
                // and an empty password; a verify_code of 200 opens the pay password screen, and
                // any other code opens identity verification.
                7 -> rxHttp{
                    val data = UserApi.verifyPwd(1,"");
                    if(data.verify_code == 200){
                        goTo(UpdatePayPasswordActivity::class.java)
                    }else{
                        goTo(IdentityVerificationActivity::class.java)
                    }
                };
                8 -> goTo(AddressActivity::class.java)
                9 -> goTo(ThirdBindActivity::class.java)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the photo picker: compress the chosen image and upload it as the avatar
        if (requestCode == 101) {
            if (data != null) {
                val resultPhotos: ArrayList<Photo>? =
                    data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                val isSelectedOriginal =
                    data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)

                // Only the first selected photo is compressed. Luban skips compression for files
                // under 100 KB. The filter leaves empty paths and GIF files uncompressed, and
                // output goes to the directory from ImageUtils.getPath().
                Luban.with(this)
                   .load(resultPhotos?.get(0)?.path)
                    .ignoreBy(100)
                        .setTargetDir(ImageUtils.getPath())
                        .filter { path ->
                            !BaseUtils.isEmptyStr(path) && !path.lowercase(
                                Locale.getDefault()
                            ).endsWith(".gif")
                        }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            // On success the compressed file is uploaded, then the user info is
                            // reloaded so row 0 shows the new avatar before the toast appears; a
                            // null file means nothing is uploaded.
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    rxHttp {
                                        val token = UserApi.updateHeadImg(it)
                                        getDate();
                                        showToast(R.string.txt_update_pic_success)
                                    }
                                }
                            }

                            // Falls back to toString when the throwable has no localized message,
                            // so the toast never gets a null string.
                            override fun onError(e: Throwable) {
                                showToast(e.localizedMessage ?: e.toString())
                            }
                        }).launch()
            }
        }
    }

    override fun initData() {
        // Clearing first keeps a repeated call from duplicating rows.
        data.clear()
        // Third argument is the item type: 2 is the avatar row, 1 the divider; rows built with two
        // arguments use the constructor's default type.
        data.add(PersonalItem(getResString(R.string.txt_head_portrait), "", 2))
        data.add(PersonalItem(getResString(R.string.txt_user_name), ""))
        data.add(PersonalItem(getResString(R.string.txt_nick_name), ""))
        data.add(PersonalItem(getResString(R.string.txt_phone_number), ""))
        data.add(PersonalItem(getResString(R.string.txt_email), ""))
        // Divider row at index 5 with no label and no value.
        data.add(PersonalItem(null, "", 1))
        data.add(PersonalItem(getResString(R.string.txt_login_password), ""))
        // This optional row sits at index 7 and pushes address management and third-party binding
        // down by one, which the click handler undoes for other grades.
        if (UserApi.getUserGrade() == 1) data.add(
            PersonalItem(
                getResString(R.string.txt_pay_password),
                ""
            )
        )
        data.add(PersonalItem(getResString(R.string.txt_address_management), ""))
        data.add(PersonalItem(getResString(R.string.txt_3rd_bind), ""))
        getDate()
    }

    override fun onRestart() {
        super.onRestart()
        getDate();
    }

    /**
     * Only rows 0 to 4 are updated; if the response has no info, the rows keep their previous
     * values and the adapter is not refreshed.
     */
    private fun getDate() {
        rxHttp {
            val request = UserApi.userInfo()
            user = request.info
            if (user != null) {
                data[0].value = user?.avatar
                data[1].value = user?.name
                data[2].value = user?.nickname
                data[3].value = user?.mobile
                data[4].value = user?.email
                adapter?.notifyDataSetChanged()
            }
        }
    }

    class PersonalAdapter(list: MutableList<PersonalItem>) :
        BaseMultiItemQuickAdapter<PersonalItem, BaseViewHolder>(list) {
        override fun convert(helper: BaseViewHolder, item: PersonalItem) {
            // Type 0 binds label and value text, and type 2 loads the avatar URL with Coil into
            // the header image, sized to the view with a default placeholder. Type 1 dividers need
            // no binding.
            when (item.itemType) {
                0 -> {
                    helper.setText(R.id.tv_personal_name, item.name)
                    helper.setText(R.id.tv_personal_value, item.value)
                }
                2 -> {
                    val imageView = helper.getView<ImageView>(R.id.iv_personal_info_head)
                    val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(item.value)
                        .target(imageView)
                        .placeholder(R.drawable.img_avatar_default)
                        .size(ViewSizeResolver(imageView))
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }

        /**
         * Registers a layout for each item type; every itemType used in initData must be
         * registered here or the adapter has no layout for it.
         */
        init {
            addItemType(0, R.layout.item_personal_info)
            addItemType(1, R.layout.item_divider_5)
            addItemType(2, R.layout.item_personal_info_head)
        }
    }
}
