/*
 * Binds a list of MyStudentTeachLogDetailVO records into TeachLogItemBinding rows, and picks which
 * fields and status views appear from the subject of the send object given at construction. For
 * subjects 2, 3 and 33, a row shows the student name, settle time and a review status taken from
 * jgptResult. Only subjects 2 and 3 can show the btn view and the zz overlay, and count decides
 * when zz appears. For subject 1, a row shows a teaching-type label taken from teachCode instead.
 * Start time, end time and duration are filled in for every row whatever the subject.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.TeachLogItemBinding
import com.norlatec.jx.model.MyStudentTeachLogBO
import com.norlatec.jx.model.MyStudentTeachLogDetailVO

class TeachLogAdapter(
    context: Context,
    val send: MyStudentTeachLogBO
) : BaseRVBAdapter<TeachLogItemBinding, MyStudentTeachLogDetailVO>(context) {


    /**
     * Read only when binding a row with jgptResult 0 under subject 2 or 3: at 3 or more the zz
     * overlay is shown, so count 3 shows it and count 2 hides it. Assigning it does not rebind any
     * row, so a new value shows only as rows are bound again.
     */
    var count=0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TeachLogItemBinding> {
        return BaseViewHolder(
            TeachLogItemBinding.inflate(
                LayoutInflater.from(con),
                parent,
                false
            )
        ).apply {
            // Empty listener so taps on the overlay are consumed
            viewBinding.zz.setOnClickListener {

            }
        }
    }

    /**
     * btn is the view handed to the base adapter as each row's click target.
     */
    override fun getClickView(holder: BaseViewHolder<TeachLogItemBinding>): View {
        return holder.viewBinding.btn
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TeachLogItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.apply {
            // Each branch sets the visibility of every view it uses because holders are reused. A
            // subject that matches no branch leaves visibility and texts as the holder's previous
            // row left them.
            when (send.subject) {
                3,2 -> {
                    status.visibility=View.VISIBLE
                    name.visibility=View.VISIBLE
                    type.visibility=View.GONE
                    hint4.visibility=View.VISIBLE
                    time4.visibility=View.VISIBLE
                    time4.text=bean.settleTime
                    name.text=bean.stuName

                    // A jgptResult other than 0, 1 or 2 sets none of status, btn or zz, so they
                    // keep their previous state.
                    when(bean.jgptResult){
                        0->{
                            status.text="未审核"
                            status.isChecked=false
                            btn.visibility= View.VISIBLE
                            if (count>=3){
                                zz.visibility= View.VISIBLE
                            }else{
                                zz.visibility= View.GONE
                            }
                        }
                        1->{
                            btn.visibility= View.GONE
                            zz.visibility= View.GONE
                            status.text="审核合格"
                            status.isChecked=true
                        }
                        2->{
                            btn.visibility= View.GONE
                            zz.visibility= View.GONE
                            status.text="审核不合格"
                            status.isChecked=false
                        }
                    }
                }
                // Same layout as subjects 2 and 3, except btn and zz are always hidden, so these
                // rows show only their status.
                33->{
                    status.visibility=View.VISIBLE
                    zz.visibility= View.GONE
                    btn.visibility= View.GONE
                    name.visibility=View.VISIBLE
                    type.visibility=View.GONE
                    hint4.visibility=View.VISIBLE
                    time4.visibility=View.VISIBLE
                    time4.text=bean.settleTime
                    name.text=bean.stuName

                    when(bean.jgptResult){
                        0->{
                            status.text="未审核"
                            status.isChecked=false
                        }
                        1->{
                            status.text="审核合格"
                            status.isChecked=true
                        }
                        2->{
                            status.text="审核不合格"
                            status.isChecked=false
                        }
                    }
                }

                1->{
                    zz.visibility= View.GONE
                    hint4.visibility=View.GONE
                    time4.visibility=View.GONE
                    btn.visibility= View.GONE
                    status.visibility=View.GONE

                    // name and type share the label slot: codes "1" and "3" write into name, while
                    // "2" and "4" write into type with a drawable background. In those two cases
                    // name goes INVISIBLE rather than GONE, so it keeps its space. A code outside
                    // "1" to "4" changes neither view.
                    when(bean.teachCode){
                        "1"->{
                            name.visibility=View.VISIBLE
                            type.visibility=View.GONE
                            name.text="实操"
                        }
                        "2"->{
                            name.visibility=View.INVISIBLE
                            type.visibility=View.VISIBLE
                            type.text="课堂"
                            type.setBackgroundResource(R.drawable.teach_2)
                        }
                        "3"->{
                            name.visibility=View.VISIBLE
                            type.visibility=View.GONE
                            name.text="模拟"
                        }
                        "4"->{
                            name.visibility=View.INVISIBLE
                            type.visibility=View.VISIBLE
                            type.text="远程"
                            type.setBackgroundResource(R.drawable.teach_1)
                        }
                    }
                }
            }
            time1.text=bean.startTime
            time2.text=bean.endTime
            // The duration is shown in minutes with a suffix, so a duration of 45 gives "45分钟".
            time3.text="${bean.duration}分钟"
        }
    }
}
