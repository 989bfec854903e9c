/*
 * Edits a delivery address (consignee name, mobile number, region and detailed address) and
 * submits it through AddressApi.addAddress. When an Address arrives as the "item" extra, its
 * fields prefill the form. The region comes from a CityDialog: its confirm callback writes
 * province, city, area and street ids and names into the shared `address` field, and the location
 * row reopens the dialog seeded from that same field. save() validates the form, then builds a
 * fresh Address from the text fields and the stored region ids. The address-book icon checks
 * contact permissions before launching a contact picker, whose result fills the name and number
 * fields.
 */
package com.peldevia.riches.store.fabricStore.ui.my

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Contacts
import android.provider.ContactsContract

import com.app.baseProduct.util.BaseUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.peldevia.base.activity.SimpleBaseActivity
import com.peldevia.base.api.AddressApi
import com.peldevia.base.been.Address
import com.peldevia.base.been.District
import com.peldevia.base.dialog.CityDialog
import com.peldevia.base.ext.clickWithTrigger
import com.peldevia.base.ext.toNoNullString
import com.peldevia.riches.store.R
import kotlinx.android.synthetic.main.activity_add_address.*

class AddAddressActivity: SimpleBaseActivity() {

    // Shared by the prefill, the dialog callback and save(); it stays null until an "item" extra
    // arrives or the dialog is confirmed once.
    var address: Address? = null

    // Created once, so the callback registered in initView and the data set before each show act
    // on the same dialog instance.
    private val cityFragment: CityDialog by lazy {
        CityDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBar {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }
    }

    override fun initView() {
        setTitle(0)
        tv_button.setText(R.string.txt_save)
        tv_button.clickWithTrigger {
            save()
        }

        // A missing extra yields null, which leaves the form blank for a new address.
        address = intent.getSerializableExtra("item") as Address?
        if (address != null) {
            edt_name.setText(address?.accept_name)
            edt_mobile_number.setText(address?.accept_mobile)
            et_address.setText(address?.detail_address)
            // The switch is on only when is_default equals 1; a null or any other value leaves it
            // off.
            switch_button.isChecked = (address != null && address?.is_default != null && address?.is_default == 1)
            if (address != null && address!!.province_name != null) {
                // Only runs when province_name is non-null; the four region parts are joined by
                // two spaces each, the same format the dialog callback writes.
                tv_address_location.text = "${address?.province_name.toNoNullString()}  ${address?.city_name.toNoNullString()}  ${address?.area_name.toNoNullString()}  ${address?.street_name.toNoNullString()}"
            }
        }

        // Creates an Address on first confirmation, so a new entry can hold a region without an
        // "item" extra. Street id and name are reset to 0 and null before the new pick is applied,
        // so a street from an earlier pick does not survive a pick without one.
        cityFragment?.onConfirmItem { district_prv, district_city, district_area, district_street ->
            if (address == null) address = Address()
            address?.province_name = district_prv.district_name
            address?.province_id = district_prv.district_id
            address?.city_name = district_city.district_name
            address?.city_id = district_city.district_id
            address?.area_name = district_area?.district_name
            address?.area_id = district_area?.district_id
            address?.street_id = 0
            address?.street_name = null
            if (district_street != null) {
                if (address != null) {
                    // The street id is stored first because the check below reads it back from
                    // `address`.
                    address!!.street_id = district_street.district_id!!
                }
                // a street id of -1 leaves the street name empty
                if (address?.street_id != -1) {
                    if (address != null) {
                        address!!.street_name = district_street.district_name!!
                    }
                }
            }
            // Refreshing this text also satisfies the location check in save(), which reads the
            // displayed text rather than the ids.
            tv_address_location.text = "${address?.province_name.toNoNullString()}  ${address?.city_name.toNoNullString()}  ${address?.area_name.toNoNullString()}  ${address?.street_name.toNoNullString()}"
        }

        rl_location.clickWithTrigger {
            if (address != null) {
                // Seeds the dialog with id and name only; the other two District fields are passed
                // as null.
                val district_prv = District(address?.province_id, address?.province_name, null, null)
                val district_city = District(address?.city_id, address?.city_name, null, null)
                val district_area = District(address?.area_id, address?.area_name, null, null)
                var district_street: District? = District(address?.street_id, address?.street_name, null, null)
                // A null or non-positive street id means no street is preselected; for example,
                // the reset value 0 and the sentinel -1 both give null.
                if (address?.street_id == null || address!!.street_id!! <= 0) {
                    district_street = null
                }
                cityFragment?.setCityData(district_prv, district_city, district_area, district_street)
            }
            // Clears any earlier seed when BaseUtils.isEmptyObj treats `address` as empty.
            if (BaseUtils.isEmptyObj(address)) {
                cityFragment?.setCityData(null, null, null, null)
            }
            cityFragment?.show(supportFragmentManager)
        }
    }

    private fun save() {
        // Checks run in this order: name, mobile present, mobile format, region, detail. The first
        // failure shows its hint and stops the save.
        if (BaseUtils.isEmptyStr(edt_name.text.toString())) {
            showToast(R.string.txt_consignee_hint)
            return
        }
        if (BaseUtils.isEmptyStr(edt_mobile_number.text.toString())) {
            showToast(R.string.txt_mobile_number_hint)
            return
        }
        if (!BaseUtils.isMobile(edt_mobile_number.text.toString())) {
            showToast(R.string.txt_please_enter_your_mobile_number)
            return
        }
        if (BaseUtils.isEmptyStr(tv_address_location.text.toString())) {
            showToast(R.string.txt_now_location_hint)
            return
        }
        if (BaseUtils.isEmptyStr(et_address.text.toString())) {
            showToast(R.string.txt_detailed_address_for_example_hint)
            return
        }

        rxHttp {
            // Only the region ids are copied from `address`, not the names. is_default is 1 or 0,
            // taken from the switch.
            val newAddress = Address(
                    accept_name = edt_name.text.toString(),
                    city_id = address?.city_id,
                    area_id = address?.area_id,
                    is_default = if (switch_button.isChecked) 1 else 0,
                    accept_mobile = edt_mobile_number.text.toString(),
                    detail_address = et_address.text.toString(),
                    province_id = address?.province_id,
                    street_id = address?.street_id
            )
            // Keeps the existing id, so an address passed in as "item" keeps its identity.
            if (address != null) newAddress.address_id = address?.address_id
            AddressApi.addAddress(newAddress)
            // Runs after addAddress inside the same rxHttp block.
            showToast(R.string.msg_save_success)
            finish()
        }
    }

    override fun initListener() {
        iv_address_book.setOnClickListener {
            checkPermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 0 is the request code used when launching the contact picker in checkPermissions.
            0 -> {
                if (data == null) return

                //处理返回的data,获取选择的联系人信息
                val uri = data.data
                // Index 0 holds the name and index 1 the number.
                val contact = getPhoneContacts(uri)
                edt_name.setText(contact?.get(0))
                edt_mobile_number.setText(contact?.get(1))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Returns a two-element array of name and phone. It returns null when the uri is null or the
    // query yields no cursor; the phone entry stays null when the contact has no phone row.
    private fun getPhoneContacts(uri: Uri?): Array<String?>? {
        val contact = arrayOfNulls<String>(2)
        //得到ContentResolver对象
        val cr = contentResolver
        //取得电话本中开始一项的光标
        val cursor = if (uri == null) {
            null
        } else {
            cr.query(uri, null, null, null, null)
        }
        cursor?.let {
            cursor.moveToFirst()
            //取得联系人姓名
            val nameFieldColumnIndex = cursor.getColumnIndex(Contacts.PeopleColumns.DISPLAY_NAME)
            contact[0] = cursor.getString(nameFieldColumnIndex)
            //取得电话号码
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phone = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    arrayOf(id),
                    null
            )
            phone?.let {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
            }
            phone!!.close()
            cursor.close()
            return contact
        }
        return null
    }

    /**
     * 检测是否具备读取通讯录权限
     */
    private fun checkPermissions() {
        // Runtime permissions apply above API 22. Both READ_CONTACTS and READ_PHONE_STATE must
        // already be granted; otherwise they are requested with code 200 and the picker does not
        // open on this tap.
        if (Build.VERSION.SDK_INT > 22) {
            if (checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                //请求权限操作
                requestPermissions(arrayOf(
                        "android.permission.READ_CONTACTS",//读取联系人
                        "android.permission.READ_PHONE_STATE" //读取电话状态
                ), 200)
            } else {
                // The picker's result comes back to onActivityResult under request code 0.
                val uri = Uri.parse("content://contacts/people")
                //使用Intent获取联系人列表并选择
                val intent = Intent(Intent.ACTION_PICK, uri)
                startActivityForResult(intent, 0)
            }
        } else {
            // Below API 23 permissions are granted at install, so the picker opens directly.
            val uri = Uri.parse("content://contacts/people")
            //使用Intent获取联系人列表并选择
            val intent = Intent(Intent.ACTION_PICK, uri)
            startActivityForResult(intent, 0)
        }
    }

}
