package com.welmerel.app.data.repository

import android.content.Context
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.SentenceLesson
import com.welmerel.shared.content.ContentStore
import json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class SentenceRepository(private val context: Context) {
    
    /**
     * The parser is shared by both loading methods and turns the text of each lesson file into a
     * SentenceLesson.
     */
    private val gson = JsonConfig()
    
    /**
     * Returns pairs of (directory name, display name); the first element is the id that
     * getSentencesForCategory expects as categoryId.
     */
    suspend fun getAvailableCategories(level: String): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        try {
            val rootPath = "sentences"
            // The level is matched case-insensitively, so "a1" works too; any other level returns
            // an empty list without touching the store.
            val levelPath = when(level.uppercase()) {
                "A1" -> "level_1"
                "A2" -> "level_2"
                else -> return@withContext emptyList()
            }
            
            // distinctBy keeps only the first directory for each display name, so two directories
            // that both contain "food" collapse into one entry.
            val categories = ContentStore.list("$rootPath/$levelPath").map { categoryName ->
                Pair(categoryName, categoryName
                    .replace(Regex("^[0-9]+_"), "") // Remove leading numbers
                    .replace("_", " ")
                    .let { str ->
                        when {
                            // The first matching substring wins, so "05_school_time" gets the time
                            // label, because "time" is checked before "school".
                            categoryName.contains("greetings") -> "التحيات"
                            categoryName.contains("introductions") -> "التعارف"
                            categoryName.contains("personal_information") -> "المعلومات الشخصية"
                            categoryName.contains("family") -> "العائلة"
                            categoryName.contains("home") -> "المنزل"
                            categoryName.contains("routine") -> "الروتين اليومي"
                            categoryName.contains("time") -> "الوقت والتاريخ"
                            categoryName.contains("numbers") -> "الأرقام"
                            categoryName.contains("school") -> "المدرسة"
                            categoryName.contains("work") -> "العمل"
                            categoryName.contains("food") -> "الطعام والشراب"
                            categoryName.contains("restaurant") -> "المطعم"
                            categoryName.contains("shopping") -> "التسوق"
                            categoryName.contains("clothes") -> "الملابس"
                            // Example of the fallback: "09_travel_plans" has its "09_" prefix
                            // stripped and underscores replaced, giving "travel plans", which is
                            // then capitalized to "Travel plans".
                            categoryName.contains("furniture") -> "الأثاث والغرف"
                            // Capitalize the readable name of any other category
                            else -> str.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                        }
                    }
                )
            }.distinctBy { it.second }
            
            return@withContext categories
        } catch (e: Exception) {
            // A failure while listing or mapping yields an empty list, the same result as an
            // unknown level.
            return@withContext emptyList()
        }
    }

    suspend fun getSentencesForCategory(level: String, categoryId: String): List<SentenceItem> = withContext(Dispatchers.IO) {
        try {
            val rootPath = "sentences"
            val levelPath = when(level.uppercase()) {
                "A1" -> "level_1"
                "A2" -> "level_2"
                else -> return@withContext emptyList()
            }
            
            val categoryPath = "$rootPath/$levelPath/$categoryId"
            // Only .json entries are read, in the order ContentStore.list returns them.
            val files = ContentStore.list(categoryPath).filter { it.endsWith(".json") }
            
            val allSentences = mutableListOf<SentenceItem>()
            for (fileName in files) {
                val fullPath = "$categoryPath/$fileName"
                // A file that reads as null is skipped, but a parse failure aborts the whole call,
                // and the catch below returns an empty list.
                val jsonContent = ContentStore.readText(fullPath) ?: continue
                
                val lesson = gson.fromJson(SentenceLesson::class.java, jsonContent)
                allSentences.addAll(lesson.sentences)
            }
            return@withContext allSentences
        } catch (e: Exception) {
            return@withContext emptyList()
        }
    }

    /**
     * Each selected category is matched as a substring of directory names, and an empty selection
     * means all categories.
     */
    suspend fun getSmartSentence(level: String, categories: List<String>, excludeSentences: List<String>): SentenceItem? = withContext(Dispatchers.IO) {
        try {
            val rootPath = "sentences"
            val levelPath = when(level.uppercase()) {
                "A1" -> "level_1"
                "A2" -> "level_2"
                else -> return@withContext null
            }

            val levelDir = "$rootPath/$levelPath"
            val allCategoryDirs = ContentStore.list(levelDir)
            
            val targetCategories = if (categories.isEmpty()) {
                allCategoryDirs
            } else {
                // Example: a selected "food" matches the directory "07_food_drinks".
                allCategoryDirs.filter { cat -> categories.any { selected -> cat.contains(selected) } }
            }
            
            // Fall back to every category when none of the selected ones match
            val categoryPool = if (targetCategories.isNotEmpty()) targetCategories else allCategoryDirs

            // Returns null only when the level directory lists no entries.
            val categoryId = categoryPool.randomOrNull() ?: return@withContext null
            val categoryDir = "$levelDir/$categoryId"

            val files = ContentStore.list(categoryDir).filter { it.endsWith(".json") }
            // Returns null when the chosen category has no .json file, even if other categories
            // do.
            val fileId = files.randomOrNull() ?: return@withContext null
            val filePath = "$categoryDir/$fileId"
            
            val jsonContent = ContentStore.readText(filePath) ?: return@withContext null
            val lesson = gson.fromJson(SentenceLesson::class.java, jsonContent)

            // Prefer a random sentence that is not excluded
            val relevantSentences = lesson.sentences.filter { it.english !in excludeSentences }
            if (relevantSentences.isNotEmpty()) return@withContext relevantSentences.random()

            // If every sentence is excluded, any sentence of the lesson may still be returned; the
            // result is null only for an empty lesson.
            return@withContext lesson.sentences.randomOrNull()
        } catch (e: Exception) {
            return@withContext null
        }
    }
}
