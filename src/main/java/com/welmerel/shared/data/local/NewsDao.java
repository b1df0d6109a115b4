/*
 * Declares news persistence: continuation-taking calls to delete, find and insert, and two observe
 * methods that return an AnimationContext instead of taking a continuation.
 */
package com.welmerel.shared.data.local;

import com.welmerel.shared.data.models.ProcessedNewsLesson;

import animation.AnimationContext;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public interface NewsDao {

    Object deleteAll(ArrayList ids, Continuation continuation);

    Object findNews(String id, boolean flag, Continuation continuation);

    AnimationContext observeAll();

    Object insertAll(List lessons, Continuation continuation);

    /**
     * Unlike the other writes, this one takes a ContinuationImpl rather than a Continuation.
     */
    Object insertLesson(ProcessedNewsLesson processedNewsLesson, ContinuationImpl continuation);

    Object insertNews(String id, String key, String value, Continuation continuation);

    AnimationContext observeByKey(String key, String value);
}
