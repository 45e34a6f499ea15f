/*
 * Pairs each language name from LanguageUtils.languageNames with the entry at the same index in
 * LanguageUtils.languageResIds and with that index. LanguageLoader builds the full list from those
 * two parallel lists. It then moves the saved language, or English when nothing is saved, to the
 * front. After that move, list position no longer equals languagePos, so a language is identified
 * by languagePos, not by its place in the list.
 */
package app.bean

import android.util.Log
import app.ads.callbacks.LanguageUtils

/**

功能：关于语言
 */


class LanguageBean(
    @JvmField
    val localCountryNameRes: Int,
    val countryName: String,
    @JvmField
    val languagePos: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LanguageBean

        if (localCountryNameRes != other.localCountryNameRes) return false
        if (countryName != other.countryName) return false
        if (languagePos != other.languagePos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localCountryNameRes.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + languagePos.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageBean(localCountryNameRes=$localCountryNameRes" +
                ", countryName=$countryName, languagePos=$languagePos)"
    }

    object LanguageLoader {
        fun getLanguages(): ArrayList<LanguageBean> {
            val languageBeans = ArrayList<LanguageBean>()
            val languageNameArr: ArrayList<String> = LanguageUtils.languageNames
            // The two lists are matched by index. When their sizes differ, an error is logged and
            // an empty list is returned instead of pairing mismatched entries.
            if (languageNameArr.size != LanguageUtils.languageResIds.size) {
                Log.e(
                    "language",
                    "language init error--flag num and language num is not equals"
                )
                return languageBeans
            }
            // 初始化所有语言名称对应的资源ID
            for (lan in languageNameArr) {
                // indexOf returns the first match, so a name listed twice gets the first
                // occurrence's index and resource. For example, names [A, B, A] give the third
                // bean languagePos 0.
                val languageBean = LanguageBean(
                    LanguageUtils.languageResIds[LanguageUtils.languageNames.indexOf(lan)],
                    lan, LanguageUtils.languageNames.indexOf(lan)
                )
                languageBeans.add(languageBean)
            }
            // 获取当前语言的位置，未保存时取English的位置
            val savedLanguageIndex = LanguageUtils.getCurrentLanguageIndex()
            var currentLanguageIndex: Int
            // -1 means no language has been saved. The search then looks for the bean named
            // "English" and stays at -1 if there is none.
            if (savedLanguageIndex == -1) {
                currentLanguageIndex = -1
                for (i in languageBeans.indices) {
                    if (languageBeans[i].countryName == "English") {
                        currentLanguageIndex = i
                        break
                    }

                }


            } else {
                // The saved index is used directly as a position in languageBeans. This relies on
                // list position equalling languagePos before the reordering below, and the index
                // must lie within the list's range for removeAt.
                currentLanguageIndex = savedLanguageIndex
            }
            // 有语言获取到
            if (currentLanguageIndex != -1) {
                // 那就把这个语言放到列表首位，否则原样显示
                val current = languageBeans.removeAt(currentLanguageIndex)
                languageBeans.add(0, current)
            }
            return languageBeans
        }
    }
}
