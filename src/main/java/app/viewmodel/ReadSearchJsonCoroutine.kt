package app.viewmodel

import app.bean.SearchTypeBean
import app.bean.SearchTypePicData
import app.util3.FileUtils2
import app.util3.Logger2
import org.json.JSONObject
import java.io.File

internal fun SearchImageViewModel.readSearchJson(jsonPath: String) {
    val jsonFile = File(jsonPath)
    val jsonString = FileUtils2.readText(jsonFile, "utf-8")
    if (jsonString == null) {
        Logger2.log("readSearchImgJsonFromFile", "111readSearchImgJsonFromFile   ${jsonFile.length()}   $jsonPath")
    }
    val jsonResult = SearchTypeBean()
    val allTypeList: MutableList<MutableMap<String, String>> = jsonResult.typeNameList
    try {
        val jsonObject = JSONObject(jsonString)
        val typeArray = jsonObject.getJSONArray("type")
        val typeArrayLen = typeArray.length()
        // 遍历类型数组
        for (i in 0 until typeArrayLen) {
            val typeObj: MutableMap<String, String> = mutableMapOf()
            val typeObject = typeArray.getJSONObject(i)
            val langIterator = typeObject.keys()
            while (langIterator.hasNext()) {
                val lang = langIterator.next()
                val typeName = typeObject.getString(lang)
                typeObj[lang] = typeName

            }
            allTypeList.add(typeObj)
        }

        val dataArray = jsonObject.getJSONArray("data")
        val dataArrayLen = dataArray.length()

        // 遍历数据数组
        for (i in 0 until dataArrayLen) {
            val dataObject = dataArray.getJSONObject(i)
            val enName = dataObject.optString("enName")
            val type = allTypeList.indexOfFirst {
                it["en"] == dataObject.optString("enName")
            }

            val imageUrl = dataObject.optString("imageUrl")
            val searchPicData = SearchTypePicData(type, enName, imageUrl)
            jsonResult.dataList.add(searchPicData)

        }
    } catch (e: Exception) {
        Logger2.log("readSearchImgJsonFromFile", "readSearchImgJsonFromFile error   ${e.message}")
        Logger2.log("readSearchImgJsonFromFile", "readSearchImgJsonFromFile error   $jsonString")
        e.printStackTrace()
    }
    _typeResult.postValue(jsonResult)
}
