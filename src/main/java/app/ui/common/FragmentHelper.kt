/*
 * Static helpers show and remove fragments through an activity's support fragment manager. Both
 * return early while the activity is finishing or destroyed and wrap their work in try/catch, so
 * failures never reach the caller. The activity must be a FragmentActivity; otherwise the cast
 * throws and is caught.
 */
package app.ui.common

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telnoto.app.R

class FragmentHelper {
    companion object FragmentOps {
        var count : Int = 0

        fun removeFragment(
            activity: Activity,
            fragment : Fragment?,
            mFragmentManager : FragmentManager?){
            if (activity.isDestroyed || activity.isFinishing){
                return
            }
            try{
                val fragmentManager =  (activity as FragmentActivity).supportFragmentManager
                    if (fragment != null && fragment.isAdded){
                        fragmentManager.beginTransaction().apply {
                            Log.e("remove->",this.toString())
                        }
                    }
                // Removal pops the most recent entry from the passed manager's back stack,
                // whichever fragment that is; a null manager throws here and lands in the catch
                // below.
                mFragmentManager!!.popBackStack()
            }catch (e : Exception){
                Log.e("remove except->",e.message.toString())
                e.printStackTrace()
            }

            }

        fun showFragment(
            activity: Activity,
            fragment: Fragment,
            container : Int,
            addToBack : Boolean,
            replace : Boolean){
            if (activity.isDestroyed || activity.isFinishing){
                return
            }
            try{
                val fragmentManager =  (activity as FragmentActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.popup_in, R.anim.popup_out, 0,0
                    )
                }
                // When replace is true, the fragment is added on top of the container's content,
                // and nothing happens if it is already added. When replace is false, the fragment
                // swaps out whatever the container holds.
                if (replace){
                    if (fragment.isAdded){
                        return
                    }
                    transaction.add(container,fragment,fragment.javaClass.getName())
                }else{
                    transaction.replace(container,fragment,fragment.javaClass.getName())
                }
                if(addToBack){
                    // The entry is named after the fragment's class, the same string used as its
                    // tag, and this is the entry popBackStack in removeFragment can undo.
                    transaction.addToBackStack(fragment.javaClass.getName())
                }
                // commit is asynchronous, and an exception such as committing after state is saved
                // is swallowed silently by the empty catch.
                transaction.commit()
            }catch (e : Exception){ }
        }
   }
}
