/*
 * Provides a single VocabularyIndexer per Koin container, constructed with the Android context.
 */
package com.welmerel.app.di

import com.welmerel.app.data.vocabulary.indexing.VocabularyIndexer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val vocabularyModule: Module = module {
    single { VocabularyIndexer(androidContext()) }
}
