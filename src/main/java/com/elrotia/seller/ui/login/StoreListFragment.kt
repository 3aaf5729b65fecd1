/*
 * Lists the stores passed in its arguments, lets the user check at most one, and on Enter logs
 * into that store through the activity-scoped LoginViewModel. Create it through newInstance, since
 * initView reads "storeList" and "token" from the arguments.
 */
package com.elrotia.seller.ui.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.databinding.FragmentStoreListBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.widgets.ToastUtil

class StoreListFragment : BaseAppVBFragment<BaseViewModel, FragmentStoreListBinding>() {
    /**
     * Shared with the host activity, so login results are seen outside this fragment.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    companion object {
        fun newInstance(token: String,storeList: ArrayList<StoresBean>): StoreListFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("storeList", storeList)
            bundle.putString("token", token)
            val fragment = StoreListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val storeList = arguments?.getParcelableArrayList<StoresBean>("storeList")
        val token = arguments?.getString("token")
        mBinding.rvStores.layoutManager = LinearLayoutManager(mActivity)
        // Throws if the fragment was created without a "storeList" argument.
        val adapter = StoreListAdapter(storeList!!)
        mBinding.rvStores.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val bean = adapter.data[position]
            // Toggle: tapping the checked store leaves none checked, while tapping another moves
            // the check there. For example, with store 0 checked, tapping 0 gives select = false
            // and all rows end unchecked.
            val select = !bean.isCheck

            adapter.data.forEach {
                it.isCheck = false
            }

            if (select) {
                adapter.data[position].isCheck = true
            }
            adapter.notifyDataSetChanged()
        }

        mBinding.btEnter.setOnClickListener {
            val selectedStore = adapter.data.firstOrNull { it.isCheck }
            if (selectedStore != null) {
                // Throws if no token was passed. The store is saved as current right after the
                // login request, without waiting for its result.
                loginViewModel.loginStore(token!!,selectedStore.storeId)
                SellerDataManager.saveCurrentStore(selectedStore)
            } else {
                // Nothing is checked, so only a toast is shown.
                ToastUtil.toast("Please select a store")
            }
        }
    }

    override fun createObserver() {
    }
}
