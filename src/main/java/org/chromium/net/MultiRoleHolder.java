/*
 * One object whose single field is cast to a different type by each interface method, so which
 * methods may be called depends on what the chosen constructor stored. It can be a Parcelable
 * request sent over a binder, a MediaCodec fed input buffers, a ParcelFileDescriptor opened as a
 * FileChannel, a Uri given a token fragment, or a fling spec built from screen density.
 */
package org.chromium.net;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.tq_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import codec.BufferEnqueuer;

import request.ParcelRequest;

import fling.FlingFriction;
import fling.DecayConstants;

import ads.ReadyAdapterStatus;
import ads.AdsInitializer;

import lookup.IndexedSource;
import lookup.IndexedEntry;

import display.ScreenDensity;

import logging.ActivityLogger;

import auth.TokenResult;

import physics.FlingSpec;

import binder.BinderProxy;

import service.ServiceClient;
import service.ServiceProxy;

import parcels.ParcelCodec;

public final class MultiRoleHolder implements d_2, BufferEnqueuer, InitializationStatus, IndexedSource, com.google.android.gms.common.api.internal.j_2, Continuation {

    /**
     * Holds whatever the constructor received; each method assumes its own type and throws
     * ClassCastException on any other.
     */
    public Object a;

    @Override
    public void a() {
    }

    @Override
    public void accept(Object client, Object callback) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
            BinderProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            // The request is written after a leading 1, which marks a non-null Parcelable to the
            // reading side.
            ParcelRequest request = (ParcelRequest) this.a;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int codecMarker = ParcelCodec.marker;
            // non-null marker followed by the parcelable itself
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            // Flag 1 makes the transact one-way, so no reply parcel is passed; the finally returns
            // the parcel to the pool even when transact throws.
            try {
                // transaction code 1, one-way call
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null right after sending, since a one-way call returns no
            // result.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves accept unchanged in type and reaches the caller
            // as-is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void c(int index, os1 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.a).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
    }

    @Override
    public void e(Bundle bundle) {
        ((MediaCodec) this.a).setParameters(bundle);
    }

    @Override
    public void f(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.a).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public IndexedEntry get(int index) {
        // The index is ignored; every position yields the same stored entry.
        return (IndexedEntry) this.a;
    }

    @Override
    public Map getAdapterStatusMap() {
        HashMap map = new HashMap<>();
        Objects.requireNonNull((AdsInitializer) this.a);
        // Only one adapter is ever reported, always as ready; the stored object is only checked to
        // be non-null.
        map.put("com.google.android.gms.ads.MobileAds", new ReadyAdapterStatus());
        return map;
    }

    @Override
    public FileChannel i() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.a;
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe or
        // socket; the descriptor is closed before throwing so it is not left open.
        if (descriptor.getStatSize() == -1L) {
            descriptor.close();
            throw new IllegalArgumentException("Not a file: " + descriptor);
        }
        // The auto-close stream takes over the descriptor, so closing the stream closes it too.
        return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.a;
        ActivityLogger logger = GenericIdpActivity.d;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            tq_2 detail = result.detail;
            if (detail != null) {
                String.valueOf(detail);
            }
            // On success the token becomes the fragment, e.g. token abc gives a fragment of
            // fac=abc; on failure the Uri comes back unchanged.
            buildUpon.fragment("fac=" + result.token);
        } else {
            task.getException().getMessage();
        }
        return buildUpon.build();
    }

    public MultiRoleHolder(ScreenDensity density) {
        float friction = FlingFriction.value;
        FlingSpec flingSpec = new FlingSpec(0);
        flingSpec.friction = friction;
        float densityValue = density.getDensity();
        float decayValue = DecayConstants.value;
        // gravity in inches per second squared, scaled by screen density
        flingSpec.coefficient = densityValue * 386.0878f * 160.0f * 0.84f;
        this.a = flingSpec;
    }

    public MultiRoleHolder(Object target) {
        this.a = target;
    }

    public MultiRoleHolder() {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The call site infers T as RuntimeException, so the compiler accepts the rethrow while
        // the original Throwable reaches the caller as-is.
        throw (T) thrown;
    }
}
