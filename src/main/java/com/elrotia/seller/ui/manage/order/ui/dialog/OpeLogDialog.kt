/*
 * Shows one order's operation log as a vertical timeline in a bottom sheet. newInstance puts the
 * order id into the arguments, and onCreateView reads it back and asks OpeLogModel to load that
 * order's log. The observer registered in onCreate appends each emitted batch to dataList, the
 * list object passed to OpeLogAdapter, and then redraws the whole adapter.
 */
package com.elrotia.seller.ui.manage.order.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.other.OpeLogAdapter
import com.elrotia.seller.bean.OrderLogBean
import com.elrotia.seller.ui.manage.order.vm.dialog.OpeLogModel

class OpeLogDialog : BottomSheetDialogFragment(){

    companion object {
        /**
         * Keeping the id in the arguments bundle, rather than in a field, lets it survive fragment
         * recreation.
         */
        fun newInstance(orderId: Long): OpeLogDialog {
            val dialog = OpeLogDialog()
            val args = Bundle()
            args.putLong(order_id, orderId);
            dialog.arguments = args
            return dialog
        }

        const val order_id = "order_id"

    }

    private lateinit var mViewModel: OpeLogModel

    private lateinit var mAdapter: OpeLogAdapter

    /**
     * This is the same list object given to OpeLogAdapter, so the observer mutates it in place and
     * never replaces it; each emission adds rows and does not clear the old ones.
     */
    private var dataList: MutableList<OrderLogBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this dialog, so it outlives configuration
        // changes of the fragment.
        mViewModel = ViewModelProvider(this)[OpeLogModel::class.java]
        mViewModel.logList.observe(this) {
            dataList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_order_ope_log, container, false)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a dialog built without
            // newInstance requests order 0.
            val orderId = it.getLong(order_id)
            mViewModel.getOrderInfo(orderId)
        }
        view.findViewById<TextView>(R.id.dialogTitle).text = getString(R.string.seller_operation_log)
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener { dismiss() }

        val timeLineRecyclerView = view.findViewById<RecyclerView>(R.id.time_line_view)

        // 设置布局管理器
        timeLineRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)

        // 初始化时间线数据
        mAdapter = OpeLogAdapter(dataList)

        // 绑定适配器
        timeLineRecyclerView.adapter = mAdapter
        return view
    }

}
