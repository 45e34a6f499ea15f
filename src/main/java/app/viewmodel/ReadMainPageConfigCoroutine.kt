/*
 * Reads a JSON config file into a SaleMainPageConfig and posts it on the SaleVM's configLiveData.
 * The discountMap and desMap objects are copied into string maps, and three string fields fill the
 * rest. Malformed JSON posts null and logs the parser message.
 */
package app.viewmodel

import android.util.Log
import app.bean.SaleMainPageConfig
import app.util3.FileUtils2
import app.util3.Logger2
import java.io.File
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject

fun SaleVM.readMainPageConfigCoroutine(config: String) {

    val file = File(config)
    val json = FileUtils2.readFile(file, "utf-8")
    try {
        // LinkedHashMap keeps entries in the order keys() returns them.
        val discountMap = LinkedHashMap<String, String>()
        val desMap = LinkedHashMap<String, String>()
        // Returning here posts nothing, so observers keep whatever value they already had.
        if (json == null || json.isEmpty()) {
            return
        }
        val jsonObject = JSONObject(json)
        val discountMapObj = jsonObject.optJSONObject("discountMap")
        if (discountMapObj != null) {
            val keys = discountMapObj.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key = keys.next()
                    // optString turns non-string values into text, so {"x":5} stores "5".
                    val value = discountMapObj.optString(key)
                    discountMap[key] = value
                }
            }
        }
        val desMapObj = jsonObject.optJSONObject("desMap")
        if (desMapObj != null) {
            val keys1 = desMapObj.keys()
            if (keys1 != null) {
                while (keys1.hasNext()) {
                    val key = keys1.next()
                    val value = desMapObj.optString(key)
                    desMap[key] = value
                }
            }
        }
        // optString yields an empty string for an absent key, so a config lacking these fields
        // still builds.
        val mainPageIconBg = jsonObject.optString("mainPageIconBg")
        val bottomBg = jsonObject.optString("bottomBg")
        val bottomIcon = jsonObject.optString("bottomIcon")
        val temp = SaleMainPageConfig(mainPageIconBg!!, bottomBg!!, bottomIcon!!, discountMap, desMap)
        configLiveData.postValue(temp)
    } catch (e: JSONException) {
        configLiveData.postValue(null)
        Logger2.log(Log.ERROR, tag, "readJsonFromFile: ${e.message}")
    }
}
