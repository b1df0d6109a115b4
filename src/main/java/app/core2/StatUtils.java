/*
 * Static helpers for an event-statistics pipeline: setup, event checks, upload, local storage and
 * encryption. initialize binds an application context once and registers the "_hms_config_tag"
 * config group in ConfigManager.groups. It also publishes a ConfigSet through GlobalHolder, which
 * getInstance later caches in the static instance field. onEvent and sendEvent drop every event
 * while getInstance yields null, so initialize has to run first. Stored events are JSON arrays in
 * SharedPreferences files named by getPrefsName, which loadAll and loadRecords turn into StatEvent
 * lists. postData posts bytes with a connection from openConnection3; compress and rsaEncrypt are
 * byte helpers.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;

import app.engine.ConfigValue;
import app.engine.Logger;
import app.ui.lambdas.ViewHelpers;
import com.google.android.gms.internal.ads.y50;
import encoding.IconsOutlined;
import http.HttpResult;
import setup.InitParams;
import ssl.SslSocketFactoryProvider;
import strings.StringConcatKt;
import upload.EventUploadTask;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件工具类
 */
public abstract class StatUtils
{
    /**
     * Cached ConfigSet, filled lazily by getInstance from GlobalHolder.INSTANCE.configSet; once
     * non-null it is not refreshed, even if initialize later publishes a new set.
     */
    public static ConfigSet instance;

    /**
     * Sixteen fixed strings of 64 hex characters each.
     */
    public static final String[] certHashes = {
            "e2f856b9f9a4fd4cb2795aeaf83268e4bff189aaec05d691ffde76e075b82648",
            "173cf86fe9894a0f70dadd09d4fd88c380836099d4939f8c3754361bdc16a32b",
            "b368b110e3b565fe97c91f786e11bc48754cc8e4e6f21d8a94a68ac6ad67aaaf",
            "db48223fd9e143f7e133c57f5d08a4e38549ce3ebd921fe3b4003c26e5e35bed",
            "4bdecdf772491e35c4e8b48f88aee22bae1311984f2e1da4dfad0b78ee7f5163",
            "3081a0adab3018d57165e6dd24074bdbac640f6dbe21a9e24d3474a87ebf38b8",
            "db53fcdc9ab71e9bdd4eab257fe1aba7989ad2b24fbe3a85dfef72ea1dd6bae2",
            "d80f18e8081b624cc64985f87f70118f1702985d2e10dbc985ee7be334fd3c7d",
            "5fed96c85bd58c58aadbd465c172a4c9a794d8eb2f86cbc7bcee6caf4c7a2c5f",
            "07ff9b7aeeff969173c45b285fe0fecdbaae244576ff7a2796a36f1c0c11adb4",
            "92974c6802419e4d18b5ec536cbfa167b8e8eff09ec4c8510a5b95750b1e0c82",
            "403f14ad2f0e5eb3c4f3a0bcd5c1592cc4492662ad53191c92905255d4990656",
            "4230baa077b401374d0fc012375047e79ea0790d58d095ef18d97d95470c738d",
            "f8d927750a0952ffb5bd87dfb83d781ae65f7bed043a7886d1d3cdcfc94bb77a",
            "e9702f1e92e97fce49cdf81a5fa730a4e913554d09b3fe41e1d8a7fba00a8459",
            "24fbae40bcd50b759b26e3ba0f46aa25e932fa7da05f226d75ec507bcf53bce5"
    };

    public static void putString(Context context, String dbName, String keyValue, String subKeyValue)
    {
        // Missing context, store name or key makes this a silent no-op; a null subKeyValue is
        // still passed to putString.
        if (context == null || TextUtils.isEmpty(dbName) || TextUtils.isEmpty(keyValue))
        {
            Logger logger = LogHolder.logger;
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from getPrefsName, so every reader
        // of this store must build the same name.
        SharedPreferences pref = context.getSharedPreferences(getPrefsName(context, dbName), 0);
        if (pref != null)
        {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(keyValue, subKeyValue);
            // commit writes synchronously, so the value is on disk before the method returns.
            editor.commit();
        }
    }

    /**
     * 获取sharedPrefs名称
     *
     * @param context 应用上下文
     * @param dbName  各种名称
     * @return hms_各种名称_应用包名，运营商不为空时在后缀加 _运营商
     */
    public static String getPrefsName(Context context, String dbName)
    {
        // Despite the variable name, this holds the package name, which makes each store name
        // unique per app.
        String strVersionName = context.getPackageName();
        String oper = getConfigEntry("_hms_config_tag", "oper") == null ?  "" : null;
        if (TextUtils.isEmpty(oper))
        {
            // Example: dbName "stat_v2_1" in package com.example.app gives
            // "hms_stat_v2_1_com.example.app", which isFileOversize also rebuilds to find the XML
            // file.
            return "hms_" + dbName + "_" + strVersionName;
        }
        else
        {
            StringBuilder prefsName = new StringBuilder();
            prefsName.append("hms_").append(dbName).append("_").append(strVersionName).append("_").append(oper);
            return prefsName.toString();
        }
    }

    /**
     * 获取缓存中的配置信息
     *
     * @param type     为group标签名
     * @param keyValue 为metricName
     * @return 缓存中的配置信息
     */
    public static ConfigValue getCacheEntry(String type, String keyValue)
    {
        // getInstance is called only for its side effect, so the static groups map is read after
        // the manager exists.
        ConfigManager.getInstance();
        ConfigGroup group = (ConfigGroup) ConfigManager.groups.get(type);
        if (group != null)
        {
            // Returns null when either the group tag or the key inside the group is unknown.
            ConfigEntry configEntry = group.getEntry(keyValue);
            if (configEntry != null)
            {
                return configEntry.value;
            }
        }

        return null;
    }

    /**
     * 从应用元数据获取渠道号
     *
     * @param context 应用上下文
     * @param type    为group标签名
     * @param keyValue   为metricName
     * @return 渠道名称
     */
    public static String getChannel(Context context, String type, String keyValue)
    {
        String str = "";
        ConfigEntry gConfigEntry = getConfigEntry(type, keyValue);
        if (!TextUtils.isEmpty(gConfigEntry != null ? null : ""))
        {
            return getConfigEntry(type, keyValue) == null ? str : null;
        }

        // Once appInfo field f holds a non-empty value, later calls return it and skip the package
        // metadata lookup.
        y50 info = ConfigManager.getInstance().appInfo;
        if (TextUtils.isEmpty((String) info.f))
        {
            String channel = "Unknown";
            try
            {
                // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData
                // would not be filled.
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null)
                {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null)
                    {
                        Object value = metaData.get("CHANNEL");
                        if (value != null)
                        {
                            String strValue = value.toString();
                            // A CHANNEL value longer than 256 characters is ignored and the
                            // default "Unknown" is kept.
                            if (strValue.length() <= 256)
                            {
                                channel = strValue;
                            }
                        }
                    }
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Logger logger = LogHolder.logger;
            }
            // channel is never empty here, so checkLength passes and the result is stored for
            // later calls.
            info.f = checkLength(256, channel) ? channel : str;
        }

        return (String) info.f;
    }


    /**
     * 获取APPID
     *
     * @return APPID
     */
    public static String getAppId()
    {
        // Prefers appInfo field c, which initialize sets to the checked app id, and falls back to
        // field b, which initialize sets to the package name.
        y50 info = ConfigManager.getInstance().appInfo;

        String str = "";
        if (TextUtils.isEmpty((String) info.c))
        {
            str = (String) info.b;
        }
        else
        {
            str = (String) info.c;
        }
        return str;
    }

    /**
     * Looks up an entry in a registered config group; the pseudo key "alltype" returns the group's
     * "oper" entry, or its "maint" entry when "oper" is absent, and null is returned for an
     * unknown group.
     */
    public static ConfigEntry getConfigEntry(String type, String keyValue)
    {
        ConfigEntry configEntry = null;

        ConfigManager.getInstance();
        ConfigGroup group = (ConfigGroup) ConfigManager.groups.get(type);
        if (group != null)
        {
            if ("alltype".equals(keyValue))
            {
                configEntry = group.getEntry("oper");
                if (configEntry == null)
                {
                    configEntry = group.getEntry("maint");
                }
            }
            else
            {
                configEntry = group.getEntry(keyValue);
            }
        }

        return configEntry;
    }

    /**
     * 获取APP上下文
     *
     * @return 上下文结果
     */
    public static Context getAppContext()
    {
        // Yields whatever context initialize stored in appInfo field g on the first successful
        // attach; openConnection3 passes it to the SSL factory.
        return (Context) ConfigManager.getInstance().appInfo.g;
    }

    /**
     * 初始化
     *
     * @param context   上下文
     * @param strPreIns 预安装标识
     */
    public static void initialize(Context context, String strPreIns)
    {
        // The constructor arguments are used as given; the two ConfigEntry objects made next are
        // attached to params and then copied into the registered group.
        InitParams params = new InitParams(8, false);
        if (context != null)
        {
            params.context = context.getApplicationContext();
        }

        ConfigEntry configEntry = new ConfigEntry();
        params.operEntry = configEntry;
        ConfigEntry configEntry2 = new ConfigEntry();
        params.maintEntry = configEntry2;
        Logger logger = LogHolder.logger;

        // The same pre-install flag is applied to type 0 and type 1, the codes getStatType maps to
        // "oper" and "maint".
        params.setForType(0, strPreIns);
        params.setForType(1, strPreIns);
        String strSignAppInfoKey = "com.huawei.hwid";
        // A fixed app id is set here; the pattern check further down keeps it only if it matches,
        // otherwise the package name is used.
        params.appId = strSignAppInfoKey;

        // 初始化配置管理
        if ((Context) params.context != null)
        {
            // A fresh ConfigSet and group are built on every call, and the group is registered
            // under "_hms_config_tag", replacing any earlier group with that tag.
            ConfigSet instance = new ConfigSet();
            ConfigGroup stCfg = new ConfigGroup();
            instance.data = stCfg;

            ConfigManager.getInstance();
            // Registering before the events code runs lets getConfigEntry and sendEvent find this
            // group by tag.
            ConfigManager.groups.put("_hms_config_tag", stCfg);
            stCfg.operEntry = new ConfigEntry(configEntry);
            stCfg.maintEntry = new ConfigEntry(configEntry2);

            AppContextHolder holder = AppContextHolder.getInstance();
            Context appContext = (Context) params.context;
            // 仅在首次绑定上下文时写入全局信息
            boolean attached = false;
            // The lock makes only the first caller bind the context; later calls, even with
            // another context, leave it as it is.
            synchronized (AppContextHolder.lock)
            {
                if ((Context) holder.context == null)
                {
                    holder.context = appContext;
                    attached = true;
                }
            }
            // Global app info and ConfigSet data are written only by the call that bound the
            // context, so repeated initialize calls do not overwrite them.
            if (attached)
            {
                ConfigManager.getInstance().appInfo.g = (Context) holder.context;
                ConfigManager.getInstance().appInfo.b = appContext.getPackageName();

                ConfigSet set = ConfigSet.getInstance();
                if ((Context) set.data == null)
                {
                    set.data = appContext;
                }
            }

            // EventReporter.init runs inside the lock and only when DynamicHolder had no context,
            // so the reporter is set up once per process.
            DynamicHolder dy = DynamicHolder.getInstance();
            Context dyContext = (Context) params.context;
            synchronized (dy.lock)
            {
                if ((Context) dy.context == null)
                {
                    dy.context = dyContext;
                    EventReporter.getInstance().init(dyContext);
                }
            }

            // Publishing the set here is what lets StatUtils.getInstance return non-null and opens
            // the event paths.
            GlobalHolder.INSTANCE.configSet = instance;

            // The holder's context may be the one from an earlier call, so the package name used
            // as fallback comes from the first bound context.
            AppContextHolder holder2 = AppContextHolder.getInstance();
            String appId = (String) params.appId;
            Context holderContext = (Context) holder2.context;
            if (holderContext != null)
            {
                String packageName = holderContext.getPackageName();
                // appId不合法时使用包名
                String checkedAppId = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appId)
                        || !Pattern.compile("[a-zA-Z0-9_][a-zA-Z0-9. _-]{0,255}").matcher(appId).matches()
                        ? packageName : appId;
                // The pattern allows 1 to 256 characters: a letter, digit or underscore, then up
                // to 255 letters, digits, dots, spaces, underscores or hyphens; "my app!" fails on
                // "!" and the package name is stored instead.
                ConfigManager.getInstance().appInfo.c = checkedAppId;
            }
        }
    }

    /**
     * 统计事件处理
     *
     * @param iEventType 事件类型
     * @param strTag     事件标签
     * @param map        事件内容
     */
    public static void onEvent(int iEventType, String strTag, LinkedHashMap map)
    {
        // Events are dropped until a ConfigSet exists and the global switch is on.
        if (getInstance() == null || !StatSwitch.INSTANCE.isEnabled())
        {
            return;
        }

        // Only types 0 and 1 ("oper" and "maint" in getStatType) can be reported here; 2 and 3 are
        // rejected.
        if (iEventType != 1 && iEventType != 0)
        {
            Logger logger = LogHolder.logger;
            return;
        }

        ConfigSet set = instance;
        Logger logger = LogHolder.logger;

        // The tag must be 1 to 256 characters, and the ConfigSet must enable this event type.
        if (!checkLength(256, strTag) || !set.isEventTypeEnabled(iEventType))
        {
            return;
        }

        // An invalid map does not block the event; it is sent with the JSON that toJsonObject
        // builds from null.
        if (!isValidMap(map))
        {
            map = null;
        }

        DynamicHolder.getInstance();
        JSONObject jObj = DynamicHolder.toJsonObject(map);

        EventReporter.getInstance();
        // postEvent is static; the getInstance call before it only makes sure the reporter
        // singleton exists.
        EventReporter.postEvent(iEventType, strTag, jObj);
    }


    /**
     * 检查map是否合法
     *
     * @param linkedMap 需要处理的map
     * @return true   有效
     * false 无效
     */
    public static boolean isValidMap(LinkedHashMap linkedMap)
    {
        // A null or empty map is rejected; so is a map holding only a "constants" or "_constants"
        // entry.
        if (linkedMap != null && linkedMap.size() != 0)
        {
            if (linkedMap.size() == 1 &&
                    (linkedMap.get("constants") != null || linkedMap.get("_constants") != null))
            {
                Logger logger = LogHolder.logger;
                return false;
            }

            // Size limits: at most 2048 entries and at most 204800 characters in toString, so a
            // map of 3000 small entries fails.
            if (linkedMap.size() <= 2048 && linkedMap.toString().length() <= 204800)
            {
                return true;
            }

            Logger logger = LogHolder.logger;
            return false;
        }

        Logger logger = LogHolder.logger;
        return false;
    }

    /**
     * 上报统计事件处理
     *
     * @param eventType 事件类型
     * @param tag       事件标签
     * @param map        事件内容
     */
    public static void sendEvent(int eventType, String tag, LinkedHashMap map)
    {
        if (getInstance() == null || !StatSwitch.INSTANCE.isEnabled())
        {
            return;
        }

        if (eventType != 1 && eventType != 0)
        {
            Logger logger = LogHolder.logger;
            return;
        }

        ConfigSet sset = instance;
        Logger logger = LogHolder.logger;

        if (!checkLength(256, tag) || !sset.isEventTypeEnabled(eventType))
        {
            return;
        }

        if (!isValidMap(map))
        {
            map = null;
        }

        DynamicHolder.getInstance();
        JSONObject object = DynamicHolder.toJsonObject(map);

        EventReporter.getInstance();
        // Same checks as onEvent, but this path builds the record itself and uploads it at once
        // rather than handing it to EventReporter.
        long now = System.currentTimeMillis();

        // Type 0 becomes "oper" and type 1 "maint"; the string selects the upload task's category.
        String strType = getStatType(eventType);
        String content = object.toString();

        // The timestamp is stored as a decimal string of epoch milliseconds, for example
        // "1700000000000".
        StatEvent statEvent = new StatEvent();
        statEvent.eventId = tag;
        statEvent.type = strType;
        statEvent.content = content;
        statEvent.timestamp = String.valueOf(now);

        if ("oper".equals(strType))
        {
            ConfigManager.getInstance();
            ConfigGroup gcg = (ConfigGroup) ConfigManager.groups.get("_hms_config_tag");
            if (gcg != null)
            {
                gcg.getEntry("oper");
            }
        }

        // A random UUID with its four hyphens removed gives a 32-character hex request id per
        // upload.
        String requestId = UUID.randomUUID().toString().replace("-", "");
        ArrayList list = new ArrayList();
        list.add(statEvent);

        String pushToken = (String) ConfigManager.getInstance().appInfo.d;
        // Each call sends a one-element list under the "_hms_config_tag" group, passing appInfo
        // field d as the token argument.
        new EventUploadTask("_hms_config_tag", strType, pushToken, list, requestId, 15).execute();
    }

    /**
     * 获取long类型配置信息
     *
     * @param context 应用上下文
     * @param keyValue   key值
     * @return 返回结果，无效时返回-1
     */
    public static long getLong(Context context, String keyValue)
    {
        // Reads from the fixed "Privacy_MY" store that putLong writes to; -1 means bad arguments
        // or no stored value.
        if (context == null || TextUtils.isEmpty("Privacy_MY") || TextUtils.isEmpty(keyValue))
        {
            Logger logger = LogHolder.logger;
            return -1L;
        }
        SharedPreferences pref = context.getSharedPreferences(getPrefsName(context, "Privacy_MY"), 0);
        // The -1 default also covers a key stored with a non-long type only if no such key exists;
        // a key of another type makes getLong throw ClassCastException.
        return pref != null ? pref.getLong(keyValue, -1L) : -1L;
    }

    /**
     * 上报统计事件
     *
     * @param strUrl 上报URL
     * @param gData  上报内容
     * @param header 上报头
     * @return 上报结果
     */
    public static HttpResult postData(String strUrl, byte[] gData, HashMap header)
    {
        // Result codes: -100 for an empty URL, -101 when no connection is made or a
        // NetworkException is thrown, -102 for other caught failures, and otherwise the HTTP
        // status code.
        boolean bOK = TextUtils.isEmpty(strUrl);
        int i = -100;

        if (bOK)
        {
            String str = "";
            return new HttpResult(i, 3, str);
        }

        // -102 stays the result for every catch block below that does not reset it.
        i = -102;
        HttpURLConnection httpURLConnection = null;
        OutputStream streamOutput = null;
        BufferedOutputStream bufferedOutputStream = null;

        try
        {
            int dataLength = gData.length;
            // Passes the payload length so the Content-Length header matches the bytes written
            // below.
            httpURLConnection = openConnection3(strUrl, dataLength, header);
            if (httpURLConnection == null)
            {
                String str = "";
                return new HttpResult(-101, 3, str);
            }
            else
            {
                streamOutput = httpURLConnection.getOutputStream();
                bufferedOutputStream = new BufferedOutputStream(streamOutput);
                bufferedOutputStream.write(gData);
                bufferedOutputStream.flush();

                // getResponseCode blocks until the server replies, so the buffered body is flushed
                // before it.
                i = httpURLConnection.getResponseCode();

                // The body is read before the finally block closes the streams and connection, so
                // the returned result already holds it.
                String str = readResponse(httpURLConnection);
                HttpResult result = new HttpResult(i, 3, str);
                return result;
            }

        }
        catch (NetworkException networkException)
        {
            Logger logger = LogHolder.logger;
            // NetworkException comes from openConnection3 when an HTTPS connection has no SSL
            // socket factory.
            i = -101;
        }
        catch (SecurityException securityException)
        {
            Logger logger = LogHolder.logger;
        }
        catch (SSLPeerUnverifiedException sslPeerUnverifiedException)
        {
            Logger logger = LogHolder.logger;
        }
        catch (SSLHandshakeException sslhandshakeException)
        {
            Logger logger = LogHolder.logger;
        }
        catch (ConnectException connectException)
        {
            Logger logger = LogHolder.logger;
        }
        catch (UnknownHostException unknownHostException)
        {
            Logger logger = LogHolder.logger;
        }
        catch (IOException iOException)
        {
            Logger logger = LogHolder.logger;
        }
        finally
        {
            // Runs on both the success and failure paths; the buffered stream is closed before the
            // raw stream it wraps, then the connection.
            closeQuietly(bufferedOutputStream);
            closeQuietly(streamOutput);
            if (httpURLConnection != null)
            {
                closeConnection(httpURLConnection);
            }
        }

        // Reached only after a caught exception, so the body is empty and the code is -101 or
        // -102.
        String str = "";
        return new HttpResult(i, 3, str);
    }

    /**
     * 反射机制调用静态方法处理
     *
     * @param cInstance 实例类
     * @param paramsType 参数类型
     * @param params 参数
     * @return 处理结果
     * @throws ReflectException 反射异常
     */
    public static Object invokeStatic(Class cInstance, Class[] paramsType, Object[] params) throws ReflectException
    {
        // Mismatched array lengths throw ReflectException before any lookup.
        if (paramsType.length != params.length)
        {
            throw new ReflectException("paramsType len:" + paramsType.length + " should equal params.len:" + params.length);
        }
        try
        {
            // Only a public method named "get" with exactly these parameter types is found;
            // getMethod also searches inherited public methods.
            Method m = cInstance.getMethod("get", paramsType);
            try
            {
                // A null receiver means the method must be static; reflection errors, including
                // exceptions thrown inside the call, are logged and end in null.
                return m.invoke(null, params);
            }
            catch (IllegalAccessException e)
            {
                Logger logger = LogHolder.logger;
            }
            catch (IllegalArgumentException e)
            {
                Logger logger = LogHolder.logger;
            }
            catch (InvocationTargetException e)
            {
                Logger logger = LogHolder.logger;
            }
        }
        catch (NoSuchMethodException e)
        {
            Logger logger = LogHolder.logger;
        }

        return null;
    }

    /**
     * 获取统计类型
     *
     * @param iType 类型
     * @return 统计类型
     */
    public static String getStatType(int iType)
    {

        // Any code outside 0 to 3 falls through to "alltype", which getConfigEntry treats as
        // "oper" with "maint" as fallback.
        String str = "alltype";
        switch (iType)
        {
            case 0:
                str = "oper";
                break;
            case 1:
                str = "maint";
                break;
            case 2:
                str = "preins";
                break;
            case 3:
                str = "diffprivacy";
                break;
            default:
                break;
        }

        return str;
    }

    /**
     * 获取String类型配置信息
     *
     * @param context 应用上下文
     * @param toolkitName  key值
     * @param classKey 子key值
     * @return 返回结果
     */
    public static String getString(Context context, String toolkitName, String classKey)
    {
        // Any bad argument or missing key gives the empty string, never null.
        if (context == null || TextUtils.isEmpty(toolkitName) || TextUtils.isEmpty(classKey))
        {
            Logger logger = LogHolder.logger;
            return "";
        }
        SharedPreferences pref = context.getSharedPreferences(getPrefsName(context, toolkitName), 0);
        // A value stored under classKey with a non-string type makes getString throw
        // ClassCastException.
        return pref != null ? pref.getString(classKey, "") : "";
    }


    /**
     * 读取流里面的内容
     *
     * @param input 输入流
     * @return 读取内容
     * @throws IOException 读取失败
     */
    public static String readStream(InputStream input) throws IOException
    {
        // Bytes are collected whole and decoded once at the end, so a multi-byte UTF-8 character
        // split across two reads still decodes.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        String result;

        try
        {
            // Reads in 1024-byte chunks until read returns -1; a stream that never ends keeps this
            // loop running.
            byte[] buffer = new byte[1024];

            while (true)
            {
                int length = input.read(buffer);
                if (length == -1)
                {
                    break;
                }

                output.write(buffer, 0, length);
            }

            // Only the byte buffer is closed here; the caller owns and closes the input stream, as
            // readResponse does.
            result = output.toString("UTF-8");
        }
        finally
        {
            closeQuietly(output);
        }

        return result;
    }

    /**
     * 用公钥加密信息
     * @param publicKey 拥有者公布的公开密钥
     * @param infos 需要加密的内容
     * @return 加密的结果
     */
    public static String encryptWithPublicKey(String publicKey, String infos)
    {
        String strEncryptWithPublicKey = "";
        try
        {
            // Empty input returns "" without touching the key.
            byte[] infosBytes = infos.getBytes("UTF-8");
            if (infosBytes == null || infosBytes.length == 0)
            {
                Logger logger = LogHolder.logger;
                return strEncryptWithPublicKey;
            }
            try
            {
                // Flag 0 is Base64.DEFAULT; the decoded bytes must be an X.509
                // SubjectPublicKeyInfo structure for an RSA key.
                byte[] publicKeyBytes = Base64.decode(publicKey, 0);
                X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(publicKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PublicKey pubKey = keyFactory.generatePublic(pubSpec);
                // rsaEncrypt returns an empty array instead of throwing, so its failures reach
                // IconsOutlined.encode as empty input.
                infosBytes = rsaEncrypt(infosBytes, pubKey);
                strEncryptWithPublicKey = IconsOutlined.encode(infosBytes);

            }
            catch (NoSuchAlgorithmException noSuchAlgorithmException)
            {
                Logger logger = LogHolder.logger;
            }
            catch (InvalidKeySpecException invalidKeySpecException)
            {
                Logger logger = LogHolder.logger;
            }
        }
        catch (UnsupportedEncodingException e)
        {
            Logger logger = LogHolder.logger;
        }

        // Stays "" when key parsing or encoding fails.
        return strEncryptWithPublicKey;
    }


    /**
     * 建立key
     * @param tag 上报标签
     * @param group 分组标签
     * @param keyValue key值
     * @return key值
     */
    public static String buildKey(String tag, String group, String keyValue)
    {
        // Non-default tags build "tag-group#key"; for example tag "t", group "oper", key "k" give
        // "t-oper#k".
        return "_default_config_tag".equals(tag) ?
                ViewHelpers.concat("_default_config_tag#", keyValue) :
                tag + "-" + group + "#" + keyValue;
    }

    /**
     * 创建https请求对象
     *
     * @param strUrl     需要连接的地址
     * @param dataLength 需要连接的数据大小
     * @param header     请求头
     * @return 请求对象
     * @throws IOException      请求异常
     * @throws NetworkException 网络异常
     */
    public static HttpURLConnection openConnection3(String strUrl, int dataLength, HashMap header)
            throws IOException, NetworkException
    {
        // An empty URL returns null, which postData turns into code -101.
        boolean bOK = TextUtils.isEmpty(strUrl);
        HttpURLConnection nullHttpURLConnection = null;
        if (bOK)
        {
            Logger logger = LogHolder.logger;
            return nullHttpURLConnection;
        }

        // A malformed URL throws MalformedURLException, an IOException, to the caller.
        URL urlShort = new URL(strUrl);
        nullHttpURLConnection = (HttpURLConnection) urlShort.openConnection();

        // Plain HTTP connections skip this block and get no custom socket factory.
        if (nullHttpURLConnection instanceof HttpsURLConnection)
        {
            HttpsURLConnection urlConn = (HttpsURLConnection) nullHttpURLConnection;
            SslSocketFactoryProvider factory = null;
            try
            {
                factory = SslSocketFactoryProvider.getInstance(getAppContext());
            }
            catch (GeneralSecurityException e1)
            {
                Logger logger = LogHolder.logger;
            }
            catch (IOException e2)
            {
                Logger logger = LogHolder.logger;
            }
            catch (IllegalAccessException e3)
            {
                Logger logger = LogHolder.logger;
            }

            if (factory != null)
            {
                urlConn.setSSLSocketFactory(factory);
            }
            else
            {
                // Any failure to build the factory ends up here, so an HTTPS request is never sent
                // with the platform default factory.
                throw new NetworkException("No ssl socket factory set");
            }
        }

        // Each request is a POST with 15-second connect and read timeouts and a UTF-8 JSON content
        // type.
        nullHttpURLConnection.setRequestMethod("POST");
        nullHttpURLConnection.setConnectTimeout(15000);
        nullHttpURLConnection.setReadTimeout(15000);
        nullHttpURLConnection.setDoOutput(true);
        nullHttpURLConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // Content-Length comes from the caller; it has to equal the number of bytes postData
        // writes.
        nullHttpURLConnection.setRequestProperty("Content-Length", String.valueOf(dataLength));
        nullHttpURLConnection.setRequestProperty("Connection", "close");

        // Caller headers are set after the defaults, so a caller header with the same name
        // replaces the default value.
        if (header.size() >= 1)
        {
            Set<Map.Entry> entrySet = header.entrySet();
            Iterator it = entrySet.iterator();

            Map.Entry mapEntry;
            String key;
            while (it.hasNext())
            {
                mapEntry = (Map.Entry) it.next();
                key = (String) mapEntry.getKey();

                // Entries with a null or empty key are skipped; values are cast to String, so a
                // non-string value throws ClassCastException.
                bOK = (key == null) ? true : false;
                if (!bOK)
                {
                    bOK = TextUtils.isEmpty(key);
                    if (!bOK)
                    {
                        String str = (String) mapEntry.getValue();
                        nullHttpURLConnection.setRequestProperty(key, str);
                    }
                }
            }
        }

        return nullHttpURLConnection;
    }

    /**
     * 加载所有数据
     *
     * @param context   上下文
     * @param toolkitName 数据库名称
     * @return 数据列表
     */
    public static HashMap loadAll(Context context, String toolkitName)
    {
        // Returns null only for a null context; otherwise a possibly empty map from store key to a
        // list of StatEvent.
        if (context == null)
        {
            return null;
        }

        // getAll returns every entry of the store; the filter below keeps only keys tied to a
        // registered config group.
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context, toolkitName), 0);
        Map<String, ?> all = sharedPreferences.getAll();
        Iterator iterator = all.entrySet().iterator();

        ConfigManager.getInstance();
        Set set = ConfigManager.groups.keySet();
        Set<String> hashSet = null;
        // With no registered groups the allowed set stays empty, so every stored entry is removed
        // from the result.
        if (set != null && set.size() != 0)
        {
            hashSet = new HashSet<String>();
            Iterator it = set.iterator();

            while (it.hasNext())
            {
                String s = (String) it.next();
                if (!"_default_config_tag".equals(s))
                {
                    // Each non-default tag allows three keys: its "-oper" and "-maint" forms built
                    // with ViewHelpers.join, and tag plus "-diffprivacy".
                    String strForOper = ViewHelpers.join(s, "-oper");
                    String strForMaint = ViewHelpers.join(s, "-maint");
                    String strForDiff = s + "-diffprivacy";
                    hashSet.add(strForOper);
                    hashSet.add(strForMaint);
                    hashSet.add(strForDiff);
                }
                else
                {
                    // The default tag is allowed as a bare key, in the same way buildConfigKey
                    // uses it alone.
                    hashSet.add("_default_config_tag");
                }
            }
        }
        else
        {
            hashSet = new HashSet<String>();
        }

        // 移除不属于已配置标签的记录
        while (iterator.hasNext())
        {
            // Keys outside the allowed set are removed from the map getAll returned.
            if (!hashSet.contains(((Map.Entry) iterator.next()).getKey()))
            {
                iterator.remove();
            }
        }

        // Only string values are parsed; a key whose JSON is empty or invalid adds nothing to the
        // result.
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        for (Map.Entry<String, ?> entry : all.entrySet())
        {
            String key = entry.getKey();
            if (entry.getValue() instanceof String)
            {
                String value = (String) entry.getValue();
                parseEntries(key, value, map);
            }
        }

        return map;
    }

    /**
     * 加载记录
     *
     * @param context      上下文
     * @param type         类型
     * @param statTypeInfo 统计类型
     * @return 记录列表
     */
    public static HashMap loadRecords(Context context, String type, String statTypeInfo)
    {
        // Checks both stores first; a store whose XML file is over 5242880 bytes (5 × 1024 × 1024)
        // is cleared before reading.
        ConfigManager.getInstance();

        // clearPrefs with no keys deletes every entry of that store.
        if (isFileOversize(context, "cached_v2_1", 5242880))
        {
            Logger logger = LogHolder.logger;
            clearPrefs(context, "cached_v2_1");
        }

        if (isFileOversize(context, "stat_v2_1", 5242880))
        {
            Logger logger = LogHolder.logger;
            clearPrefs(context, "stat_v2_1");
        }

        HashMap<Object, Object> map = null;
        HashMap<Object, Object> map2 = null;
        // "alltype" or an empty type loads all allowed keys from both stores; otherwise only the
        // single key for type and group is read.
        if ("alltype".equals(statTypeInfo) || TextUtils.isEmpty(type))
        {
            Logger logger = LogHolder.logger;
            map = (HashMap<Object, Object>) loadAll(context, "stat_v2_1");
            map2 = (HashMap<Object, Object>) loadAll(context, "cached_v2_1");
        }
        else
        {
            // The same key is used in both stores, so each map holds at most one entry.
            String subKey = buildConfigKey(type, statTypeInfo);

            String data = getString(context, "stat_v2_1", subKey);
            map = new HashMap<Object, Object>();
            parseEntries(subKey, data, map);

            data = getString(context, "cached_v2_1", subKey);
            map2 = new HashMap<Object, Object>();
            parseEntries(subKey, data, map2);
        }


        boolean isStatEmpty = false;
        boolean isCachedEmpty = false;

        // Works out which of the two maps is empty to choose between merging and returning one map
        // as it is.
        if (map.size() == 0 && map2.size() == 0)
        {
            isStatEmpty = true;
            isCachedEmpty = true;
        }
        else if (map.size() == 0)
        {
            isStatEmpty = true;
        }
        else if (map2.size() == 0)
        {
            isCachedEmpty = true;
        }

        if (!isStatEmpty && !isCachedEmpty)
        {
            // When both maps hold data, entries from the cached store replace stat entries with
            // the same key.
            HashMap<Object, Object> allMap = new HashMap<Object, Object>(map);
            allMap.putAll(map2);
            return allMap;
        }

        // Both empty gives a new empty map rather than null.
        if (isStatEmpty && isCachedEmpty)
        {
            return new HashMap<Object, Object>();
        }

        // Exactly one map is non-empty here, and that map is returned itself, not a copy.
        if (isStatEmpty)
        {
            return map2;
        }
        return map;
    }

    /**
     * Synchronized lazy read of the ConfigSet from GlobalHolder; stays null, and keeps onEvent and
     * sendEvent inactive, until initialize has published one.
     */
    public static synchronized ConfigSet getInstance()
    {
        if (instance == null)
        {
            instance = GlobalHolder.INSTANCE.configSet;
        }
        return instance;
    }

    /**
     * 清除配置信息
     *
     * @param context  应用上下文
     * @param toolkitName 各种名称
     * @param strings    需要删除的key，为空时清除全部
     */
    public static void clearPrefs(Context context, String toolkitName, String... strings)
    {
        // A null context or empty store name does nothing.
        if (context == null || TextUtils.isEmpty(toolkitName))
        {
            Logger logger = LogHolder.logger;
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(getPrefsName(context, toolkitName), 0);
        if (pref != null)
        {
            SharedPreferences.Editor editor = pref.edit();
            // No keys means clear the whole store; otherwise only the listed keys that exist are
            // removed.
            if (strings.length == 0)
            {
                editor.clear();
                editor.commit();
            }
            else
            {
                // Commits after each removal, so every existing key costs one synchronous write;
                // missing keys are skipped.
                for (String key : strings)
                {
                    if (pref.contains(key))
                    {
                        editor.remove(key);
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * 关闭stream
     *
     * @param closeable 可关闭的对象
     */
    public static void closeQuietly(Closeable closeable)
    {
        // Null is allowed; an IOException from close is logged and not rethrown.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                Logger logger = LogHolder.logger;
            }
        }
    }

    /**
     * 写文件
     *
     * @param file 文件对象
     * @param info 内容
     */
    public static void writeFile(File file, String info)
    {
        // FileOutputStream truncates an existing file, so the file ends up holding only the UTF-8
        // bytes of info.
        FileOutputStream out = null;
        try
        {
            // A failure to open or write is logged, and the stream is still closed in finally.
            out = new FileOutputStream(file);
            byte[] buf = info.getBytes("UTF-8");
            out.write(buf);
            out.flush();
        }
        catch (IOException e)
        {
            Logger logger = LogHolder.logger;
        }
        finally
        {
            closeQuietly(out);
        }
    }

    /**
     * Parse entries list.
     *
     * @param key  the key
     * @param json the json
     * @param map  the map
     */
    public static void parseEntries(String key, String json, HashMap map)
    {
        // The map gets a key only after the JSON parses to a non-empty array.
        ArrayList list = new ArrayList();
        JSONArray jsonArray = null;

        try
        {
            // Empty or null JSON returns at once, leaving the map unchanged.
            if (TextUtils.isEmpty(json))
            {
                return;
            }

            jsonArray = new JSONArray(json);
        }
        catch (JSONException e)
        {
            Logger logger = LogHolder.logger;
            return;
        }

        // An empty array adds no key, so callers see no entry rather than an empty list.
        if (jsonArray.length() == 0)
        {
            return;
        }

        // Elements that are not objects or that fromJson rejects are skipped one by one, so one
        // bad record does not drop the rest.
        for (int i = 0; i < jsonArray.length(); i++)
        {
            StatEvent event = new StatEvent();

            try
            {
                event.fromJson(jsonArray.getJSONObject(i));
                list.add(event);

            }
            catch (JSONException e)
            {
                Logger logger = LogHolder.logger;
            }
        }

        // A previous value under the same key is replaced, and the list may be empty if every
        // element was rejected.
        map.put(key, list);
    }

    /**
     * 关闭连接
     *
     * @param connection HttpURLConnection对象
     */
    public static void closeConnection(HttpURLConnection connection)
    {
        // Opens and closes the response stream before disconnecting; exceptions here, such as a
        // closed connection or an error status, are logged and ignored.
        try
        {
            InputStream input = connection.getInputStream();
            input.close();
        }
        catch (Exception e)
        {
            Logger logger = LogHolder.logger;
        }

        // disconnect runs even if the stream step failed.
        connection.disconnect();
        Logger logger = LogHolder.logger;
    }

    /**
     * 校验字符串的长度
     *
     * @param len 需要校验的长度
     * @param str 需要校验的内容
     * @return 校验结果
     */
    public static boolean checkLength(int len, String str)
    {
        // True only for a non-empty string no longer than len; with len 256, a 257-character tag
        // is rejected, and null or "" are rejected too.
        if (TextUtils.isEmpty(str))
        {
            Logger logger = LogHolder.logger;
        }
        else if (str.length() > len)
        {
            Logger logger = LogHolder.logger;
        }
        else
        {
            return true;
        }

        return false;
    }

    /**
     * 判断文件是否超过指定大小
     *
     * @param context      上下文
     * @param toolkitName    各种名称
     * @param limitedSize  限制大小
     * @return true 超过限制  false 未超过限制.
     */
    public static boolean isFileOversize(Context context, String toolkitName, int limitedSize)
    {
        long fileLen;
        File file = null;
        // Uses the same store name as the SharedPreferences calls, with the ".xml" suffix of the
        // platform's preference files.
        String fileName = getPrefsName(context, toolkitName) + ".xml";
        StringBuilder sb = new StringBuilder();
        sb.append("../shared_prefs/");
        sb.append(fileName);
        String str = sb.toString();
        // Resolved relative to the app files directory, whose parent holds shared_prefs in the
        // standard Android data layout.
        file = new File(context.getFilesDir(), str);

        // If the first path is missing, a second name with the package name as prefix is tried two
        // levels up.
        if (!file.exists())
        {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("../../shared_prefs/");
            sb2.append(context.getPackageName());
            sb2.append("_");
            sb2.append(fileName);
            str = sb2.toString();
            file = new File(context.getFilesDir(), str);
        }

        // File.length returns 0 for a missing file, so an absent store never counts as oversize.
        if ((fileLen = file.length()) > limitedSize)
        {
            String.format("reach local file limited size - file len: %d limitedSize: %d", Long.valueOf(fileLen),
                    Integer.valueOf(limitedSize));
            Logger logger = LogHolder.logger;
            return true;
        }

        return false;
    }


    /**
     * 字节数组压缩
     *
     * @param data 需要压缩的数据
     * @return 压缩后的结果
     */
    public static byte[] compress(byte[] data)
    {
        // Produces zlib-wrapped output, since the default Deflater uses the standard compression
        // level without nowrap.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole input is set and finish is called first, so the loop below drains all
        // compressed output.
        Deflater compressor = new Deflater();
        compressor.setInput(data);
        compressor.finish();
        byte[] allData = new byte[1024];
        // deflate fills up to 1024 bytes per pass and returns the number written, which may be 0
        // on some passes.
        while (!compressor.finished())
        {
            int surplusData = compressor.deflate(allData);
            byteArrayOutputStream.write(allData, 0, surplusData);
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // end frees the Deflater's native memory; it is called after the output is collected.
        compressor.end();
        try
        {
            byteArrayOutputStream.close();
        }
        catch (IOException e)
        {
            Logger logger = LogHolder.logger;
        }
        return bytes;
    }

    /**
     * 用RSA加密
     *
     * @param plain 需要加密的内容
     * @param key   公钥
     * @return 加密结果，失败时为空数组
     */
    public static byte[] rsaEncrypt(byte[] plain, PublicKey key)
    {
        // Every failure gives an empty array instead of an exception, so callers must check the
        // length.
        byte[] cipherData;
        try
        {
            // A null key is turned into an exception so it follows the same empty-array path as
            // the other failures.
            if (key == null)
            {
                throw new UnsupportedEncodingException("The loaded public key is null");
            }
            // OAEP with SHA-256 limits plaintext size: with a 2048-bit key the maximum is 256 −
            // 2×32 − 2 = 190 bytes, and longer input fails with an empty result.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Each call encrypts one block and does no chunking, so the plaintext must fit the
            // limit above.
            cipherData = cipher.doFinal(plain);
        }
        catch (UnsupportedEncodingException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        catch (NoSuchAlgorithmException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        catch (InvalidKeyException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        catch (NoSuchPaddingException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        catch (BadPaddingException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        catch (IllegalBlockSizeException e)
        {
            Logger logger = LogHolder.logger;
            cipherData = new byte[0];
        }
        return cipherData;
    }

    /**
     * 根据上报标签和分组建立key
     * @param tag 上报标签
     * @param group 分组标签group
     * @return key值
     */
    public static String buildConfigKey(String tag, String group)
    {
        // The default tag is used alone; any other tag is joined with "-" and group through
        // StringConcatKt.joinThree.
        String key = "_default_config_tag".equals(tag) ? tag : StringConcatKt.joinThree(tag, "-", group);
        return key;
    }

    /**
     * 由反射获取get方法的值
     *
     * @param name  类名
     * @param param 参数
     * @return 配置信息
     */
    public static String reflectGet(String name, String param)
    {
        // Calls a static two-String get on the named class with param and ""; the result is "" on
        // any failure or a null return.
        String strGet = "";
        Object rStr = null;
        Class cReflect = null;
        Class[] paramsType = new Class[2];
        paramsType[0] = String.class;
        paramsType[1] = String.class;
        // The argument array matches paramsType in length, so invokeStatic's length check passes.
        Object[] arrayOfObject = {param, ""};
        try
        {
            // Class.forName also initializes the class, which runs its static initializers.
            cReflect = Class.forName(name);
            try
            {
                rStr = invokeStatic(cReflect, paramsType, arrayOfObject);
            }
            catch (ReflectException reflectException)
            {
                Logger logger = LogHolder.logger;
            }
        }
        catch (ClassNotFoundException e)
        {
            Logger logger = LogHolder.logger;
        }
        // A non-null result is cast to String, so a get that returns another type throws
        // ClassCastException.
        if (rStr != null)
        {
            strGet = (String) rStr;
        }

        return strGet;
    }

    /**
     * 读取响应内容
     *
     * @param connection HttpURLConnection对象
     * @return 读取的内容
     * @throws IOException 读取异常
     */
    public static String readResponse(HttpURLConnection connection) throws IOException
    {
        // Returns "" when the body cannot be read, for example when getInputStream throws for an
        // error status.
        InputStream input = null;
        String str;
        try
        {
            // readStream leaves the stream open, so closing it falls to this method's finally
            // block.
            input = connection.getInputStream();
            str = readStream(input);
        }
        catch (IOException e)
        {
            // The response code is fetched again after the failure, but its value is not used in
            // the result.
            str = "";
            connection.getResponseCode();
            Logger logger = LogHolder.logger;
        }
        finally
        {
            closeQuietly(input);
        }
        return str;
    }

    /**
     * 保存long类型的值
     *
     * @param context  上下文
     * @param dbName key值
     * @param l      保存的值
     */
    public static void putLong(Context context, String dbName, long l)
    {
        // Writes to the fixed "Privacy_MY" store that getLong reads; dbName is the key inside that
        // store.
        if (context == null || TextUtils.isEmpty("Privacy_MY") || TextUtils.isEmpty(dbName))
        {
            Logger logger = LogHolder.logger;
        }
        else
        {
            // Same store-name rules as the other helpers: getPrefsName adds the "hms_" prefix and
            // the package name.
            SharedPreferences pref = context.getSharedPreferences(getPrefsName(context, "Privacy_MY"), 0);
            if (pref != null)
            {
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong(dbName, l);
                editor.commit();
            }
        }
    }
}
