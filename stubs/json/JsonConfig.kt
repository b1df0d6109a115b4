package json

import com.google.gson.Gson

/** Gson alias; R8 specialised fromJson with the class first: fromJson(type, json) */
class JsonConfig {
    private val gson = Gson()
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)
}
