/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's /api endpoints in the envelope {code, msg, data} and keeps its own state:
 * users by device id, email and Google or Facebook account, uploads (the multipart form and an S3-like PUT
 * target), tasks (enhance, AI filter, eraser and couple photos) that finish with their uploaded image (a
 * text-to-image task with a one-colour placeholder that it draws, as no renderer can be had; the eraser's
 * with its photo, the painted area filled from the pixels around it), portrait
 * tasks and face models, history, coins, invites, sign-in, image codes, questionnaire answers,
 * feedback and recorded stats, and serves the plain web pages that result banners link. No mail is
 * sent: a verify code is printed to the server's output. Function lists, banners, products and
 * settings come from the data file it ships
 * (stubs/backend/catalog.json). Billing answers unpaid, so no order makes a VIP. Start it with
 * main (argument: port, default 8089) or from code; tests use port 0.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendServer(
    port: Int = 0,
    catalogFile: File = File(System.getProperty("backend.catalog", "stubs/backend/catalog.json")),
) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = Gson()
    private val catalog: JsonObject = JsonParser.parseString(catalogFile.readText()).asJsonObject
    private val ids = AtomicLong(1000)

    class User(val userId: String, var deviceId: String?) {
        var email: String? = null
        var password: String? = null
        var nickname = "User$userId"
        val registerTime = System.currentTimeMillis()
        var coins = 0
        val signedDays = sortedSetOf<LocalDate>()
        /** Coins spent on tasks, as the coins history lists them. */
        val spentCoins = mutableListOf<JsonObject>()
        var signReminder = 0
        var invitedBy: String? = null
        /** Whether the inviter has taken the reward days this user's invite gave. */
        var inviteRewardTaken = false
        var headPic: String? = null
        /** The Google (authType 1) or Facebook (2) account this user signed in with, as "authType:id". */
        var thirdPartyAccount: String? = null
        var defaultModel: String? = null
        val answers = mutableListOf<JsonElement>()
        val settings = mutableListOf<Pair<String, JsonElement>>()
    }

    class Upload(val bytes: ByteArray, val contentType: String)

    class Task(val pictureId: String, val pictureNo: String, val userId: String, val request: JsonObject, val origins: List<String>) {
        val createTime = System.currentTimeMillis()
        /** Times the task was looked at: polled, or listed in the history page. */
        var polls = 0
        var read = 0
        var thumbUrl: String? = null
        /** The pictures the work hands back: those it was made from, unless it drew others (the eraser's). */
        var results = origins
        /** Ids of the result pictures (sons) the user deleted. */
        val deletedSons = mutableSetOf<String>()
    }

    val users = LinkedHashMap<String, User>()
    /** Portrait-style tasks by id. */
    val portraitTasks = LinkedHashMap<String, Task>()
    /** Face models by id: made by create_model, or a portrait task made from the user's own photos. */
    val portraitModels = LinkedHashMap<String, Task>()
    /** Verify codes by email, as getAppVerifyCode gave them. */
    val verifyCodes = HashMap<String, String>()
    /** Image codes by uuid, as auth/getCode drew them. */
    val imageCodes = HashMap<String, String>()
    /** Portrait tasks whose finish the user asked to be told of, with the isPush flag sent. */
    val pushTasks = HashMap<String, Int>()
    val uploads = HashMap<String, Upload>()
    /** Pictures the server drew itself (placeholders), served beside the uploads under /files/. */
    private val drawn = HashMap<String, Upload>()
    val tasks = LinkedHashMap<String, Task>()
    val orders = LinkedHashMap<String, JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val stats = mutableListOf<Pair<String, JsonElement>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex ->
            try {
                synchronized(this) { handle(ex) }
            } catch (e: ApiError) {
                reply(ex, 200, envelope(e.code, e.message, JsonNull.INSTANCE))
            } catch (e: Exception) {
                reply(ex, 500, envelope(500, e.toString(), JsonNull.INSTANCE))
            } finally {
                ex.close()
            }
        }
    }

    fun start(): BackendServer = also { server.start() }

    fun stop() = server.stop(0)

    private class ApiError(val code: Int, override val message: String) : Exception(message)

    private fun envelope(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data ?: JsonNull.INSTANCE)
    }

    private fun reply(ex: HttpExchange, status: Int, body: JsonObject) =
        replyBytes(ex, status, gson.toJson(body).toByteArray(), "application/json; charset=utf-8")

    private fun replyBytes(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val bytes = ex.requestBody.readBytes()
        when {
            path.startsWith("/s3/") -> return storage(ex, path.removePrefix("/s3/"), bytes)
            path.startsWith("/files/") -> {
                val upload = file(path.removePrefix("/files/")) ?: return reply(ex, 404, envelope(404, "no such file", null))
                return replyBytes(ex, 200, upload.bytes, upload.contentType)
            }
            path.startsWith("/h5/") -> {
                // A result banner's web page: a plain page with the result picture that the app opens it with.
                val picture = (params(ex, bytes, "").str("enhanceUrl") ?: "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
                return replyBytes(ex, 200, "<!DOCTYPE html><html><body><img src=\"$picture\" width=\"100%\"></body></html>".toByteArray(), "text/html; charset=utf-8")
            }
            !path.startsWith("/api/") -> return reply(ex, 404, envelope(404, "not found: $path", null))
        }
        val endpoint = path.removePrefix("/api/").removePrefix("api/").trimEnd('/')
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = params(ex, bytes, contentType)
        val data = route(ex, endpoint, body, bytes, contentType)
            ?: return reply(ex, 404, envelope(404, "unknown endpoint: $endpoint", null))
        reply(ex, 200, envelope(0, "success", data))
    }

    /** JSON bodies as they are; query values added; a JSON array body under "list". */
    private fun params(ex: HttpExchange, bytes: ByteArray, contentType: String): JsonObject {
        val obj = JsonObject()
        if (contentType.contains("json") && bytes.isNotEmpty()) {
            val element = JsonParser.parseString(String(bytes))
            if (element.isJsonObject) element.asJsonObject.entrySet().forEach { obj.add(it.key, it.value) }
            else obj.add("list", element)
        }
        ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            obj.addProperty(k, v)
        }
        return obj
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(key: String, default: Int): Int = str(key)?.toIntOrNull() ?: default
    private fun JsonObject.strings(key: String): List<String> = when (val e = get(key)) {
        null, is JsonNull -> emptyList()
        // A style asked with its gender comes as an object: its style id counts.
        is JsonArray -> e.map { if (it.isJsonObject) it.asJsonObject.str("styleId").orEmpty() else it.asString }
        else -> listOf(e.asString)
    }

    private fun currentUser(ex: HttpExchange): User {
        val token = ex.requestHeaders.getFirst("token")
        users[token]?.let { return it }
        val device = ex.requestHeaders.getFirst("deviceId")
        return users.values.firstOrNull { it.deviceId != null && it.deviceId == device }
            ?: throw ApiError(401, "not logged in")
    }

    /** A new task of the current user on the given pictures; [missing] is the error when there are none. */
    private fun newTask(ex: HttpExchange, body: JsonObject, origins: List<String>, missing: String): Task {
        val user = currentUser(ex)
        if (origins.isEmpty()) throw ApiError(400, missing)
        payForTask(user, body)
        val task = Task(ids.incrementAndGet().toString(), "P${ids.incrementAndGet()}", user.userId, body, origins)
        tasks[task.pictureId] = task
        return task
    }

    /**
     * A coin-paid function (vipOnly 3; a portrait style or a function by aiId) costs a user, member or not, its
     * price (useCoins) once the day's free uses of it are spent: the coins leave the balance and the coins history
     * lists them; a balance that cannot pay refuses the task with -78, which the app answers with its top-up.
     * A task sent with a tier (the Sora video's soraEnhanceType, the motion video's functionStyleType) costs that
     * tier's price, as get_coins/list answers it; a task of several pictures (num) costs the price for each.
     */
    private fun payForTask(user: User, body: JsonObject) {
        val (key, function) = body.str("portraitStyleId")?.let { id -> portraitStyles().firstOrNull { it.str("portraitStyleId") == id } }?.let { "portraitStyleId" to it }
            ?: body.str("aiId")?.let { id -> modules().firstOrNull { it.str("aiId") == id } }?.let { "aiId" to it } ?: return
        if (function.int("vipOnly", 2) != 3) return
        val tier = (body.str("soraEnhanceType") ?: body.str("functionStyleType"))
            ?.let { type -> catalogList("functionCoins").firstOrNull { it.str("styleType") == type } }
        val price = (tier ?: function).int("useCoins", 0) * maxOf(1, body.int("num", 1))
        if (freeUseLeft(user, key, function) || price == 0) return
        if (user.coins < price) throw ApiError(-78, "not enough coins")
        user.coins -= price
        user.spentCoins += JsonObject().apply {
            addProperty("recordType", -1)
            addProperty("coins", -price)
            addProperty("styleName", function.str("title"))
            addProperty("createTime", System.currentTimeMillis())
        }
    }

    /** Whether [user]'s next task with [function], named in a task by its [key], is one of the day's free uses. */
    private fun freeUseLeft(user: User, key: String, function: JsonObject) =
        usedToday(user, key, function.str(key)) < function.int("freeLimitCount", 0)

    /**
     * The coins that the next task with the coin-paid [function] costs the caller: none while their free uses of the
     * day remain (as [payForTask] charges it), else [price]; a caller not signed in is answered the price.
     */
    private fun dueCoins(ex: HttpExchange, key: String, function: JsonObject, price: Int): Int {
        val user = runCatching { currentUser(ex) }.getOrNull()
        return if (user != null && function.int("vipOnly", 2) == 3 && freeUseLeft(user, key, function)) 0 else price
    }

    private fun route(ex: HttpExchange, endpoint: String, body: JsonObject, bytes: ByteArray, contentType: String): JsonElement? {
        when (endpoint) {
            "v1/user/loginByDeviceId", "v1/user/loginByDeviceId/v2" -> {
                val device = body.str("deviceId") ?: ex.requestHeaders.getFirst("deviceId")
                    ?: throw ApiError(400, "deviceId missing")
                // A new user whose login names another user (ud) was brought in by that user's invite.
                val user = users.values.firstOrNull { it.deviceId == device }
                    ?: User(ids.incrementAndGet().toString(), device).also {
                        it.invitedBy = body.str("ud")?.takeIf { ud -> users[ud] != null }
                        users[it.userId] = it
                    }
                return if (endpoint.endsWith("/v2")) login(user) else userInfo(user)
            }
            "v1/user/registerByVisitor" -> {
                val email = body.str("email") ?: throw ApiError(400, "email missing")
                if (users.values.any { it.email == email }) throw ApiError(1005, "email already registered")
                val user = User(ids.incrementAndGet().toString(), ex.requestHeaders.getFirst("deviceId"))
                user.email = email
                user.password = body.str("pwd") ?: ""
                users[user.userId] = user
                return userInfo(user)
            }
            "v1/user/loginByEmailPassword", "v1/user/loginByPassword" -> {
                val email = body.str("email") ?: throw ApiError(400, "email missing")
                val password = body.str("password") ?: body.str("pwd") ?: ""
                val user = users.values.firstOrNull { it.email == email }
                    ?: User(ids.incrementAndGet().toString(), ex.requestHeaders.getFirst("deviceId"))
                        .also { it.email = email; it.password = password; users[it.userId] = it }
                if (user.password != password) throw ApiError(1003, "wrong email or password")
                return if (endpoint == "v1/user/loginByPassword") userInfo(user) else login(user)
            }
            "v1/user/thirdPartyLogin" -> {
                // The account that Google or Facebook signed in, as authContent gives it (its id, name and e-mail):
                // its user, made on its first login with the account's name and its e-mail where no other user holds it.
                val account = body.str("authContent")?.let { JsonParser.parseString(it) as? JsonObject } ?: throw ApiError(400, "authContent missing")
                val key = "${body.str("authType")}:${account.str("id")?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "account id missing")}"
                val user = users.values.firstOrNull { it.thirdPartyAccount == key }
                    ?: User(ids.incrementAndGet().toString(), ex.requestHeaders.getFirst("deviceId")).also { user ->
                        user.thirdPartyAccount = key
                        account.str("displayName")?.takeIf { it.isNotEmpty() }?.let { user.nickname = it }
                        user.email = account.str("email")?.takeIf { email -> email.isNotEmpty() && users.values.none { it.email == email } }
                        users[user.userId] = user
                    }
                return userInfo(user)
            }
            "v1/user/getUserInfo" -> return userInfo(currentUser(ex))
            "v1/user/bindEmail" -> {
                val email = body.str("email") ?: throw ApiError(400, "email missing")
                if (users.values.any { it.email == email && it !== currentUser(ex) }) throw ApiError(1005, "email already bound")
                currentUser(ex).email = email
                return userInfo(currentUser(ex))
            }
            "v1/user/updateNickname" -> {
                currentUser(ex).nickname = body.str("nickname") ?: body.str("nickName") ?: throw ApiError(400, "nickname missing")
                return userInfo(currentUser(ex))
            }
            "v1/user/deleteUserInfo" -> {
                val user = currentUser(ex)
                users.remove(user.userId)
                tasks.values.removeIf { it.userId == user.userId }
                return JsonPrimitive(user.userId)
            }
            "v1/user/logout" -> return JsonPrimitive(currentUser(ex).userId)
            "v1/uservip/getMemberInfo" -> return memberInfo(currentUser(ex))
            "v1/uservip/todayUsedCount/get" -> {
                val user = currentUser(ex)
                return JsonPrimitive(tasks.values.count { it.userId == user.userId && isToday(it.createTime) })
            }
            "v1/banner/list" -> {
                val page = body.int("bannerPage", 0)
                return JsonArray().apply {
                    catalog.getAsJsonArray("banners").map { it.asJsonObject }
                        .filter { it.int("bannerPage", 0) == page }.forEach { add(it) }
                }
            }
            "v3/aimoduleNew/list" -> return catalog.getAsJsonObject("home")
            "v3/aimoduleNew/detailAiType", "v3/aimoduleNew/detailAiTypes" -> {
                val types = body.strings("aiType") + body.strings("aiTypes")
                return JsonArray().apply { modules().filter { it.str("aiType") in types }.forEach { add(it) } }
            }
            "v2/aimoduleNew/detailListExcludeAiType" -> {
                val excluded = body.strings("aiType")
                return JsonArray().apply { modules().filter { it.str("aiType") !in excluded }.forEach { add(it) } }
            }
            "v3/aimoduleNew/detailListExcludeAiType" -> {
                // The detail's menu: each group of the data file with its functions and the detail's own editors
                // (`detailTools`), less the asked aiType's; a group left empty is left out.
                val excluded = body.strings("aiType")
                val listed = modules() + catalogList("detailTools")
                return JsonArray().apply {
                    catalogList("detailMenus").forEach { group ->
                        val items = group.strings("aiIds").mapNotNull { id -> listed.firstOrNull { it.str("aiId") == id } }
                            .filter { it.str("aiType") !in excluded }
                        if (items.isNotEmpty()) add(JsonObject().apply {
                            addProperty("name", group.str("name"))
                            addProperty("type", group.int("type", 0))
                            addProperty("titleStatus", group.int("titleStatus", 0))
                            add("list", JsonArray().apply { items.forEach { add(it) } })
                        })
                    }
                }
            }
            "v1/historypicture/getAiModuleFreeLimitCount" -> {
                val user = currentUser(ex)
                // Modules answer for their aiId; portrait and image-to-image styles for their style id, their
                // limit from the style's catalog entry and their uses from the tasks made with that style.
                val asked = body.strings("aiIds").mapNotNull { id -> modules().firstOrNull { it.str("aiId") == id }?.let { Triple("aiId", id, it) } } +
                    body.strings("portraitStyleIds").mapNotNull { id -> portraitStyles().firstOrNull { it.str("portraitStyleId") == id }?.let { Triple("portraitStyleId", id, it) } } +
                    body.strings("img2ImgStyleIds").mapNotNull { id -> img2ImgStyles().firstOrNull { it.str("id") == id }?.let { Triple("img2ImgStyleId", id, it) } }
                return JsonArray().apply {
                    for ((key, id, entry) in asked) {
                        val limit = entry.int("freeLimitCount", 0)
                        val used = usedToday(user, key, id)
                        add(JsonObject().apply {
                            entry.str("aiId")?.let { addProperty("aiId", it) }
                            addProperty("aiType", entry.int("aiType", if (key == "portraitStyleId") 47 else 0))
                            if (key != "aiId") addProperty("styleId", id)
                            addProperty("freeLimitType", entry.int("freeLimitType", 2))
                            addProperty("vipOnly", entry.int("vipOnly", 2))
                            addProperty("freeLimitCount", limit)
                            addProperty("usedCount", used)
                            addProperty("remainCount", maxOf(0, limit - used))
                        })
                    }
                }
            }
            "v1/configureinfo/getSystemParams" -> return catalog.get("systemParams")
            "v1/configure/list" -> return catalog.get("systemConfig")
            "v1/appver/current" -> return catalog.get("appVer")
            "v3/aimoduleNew/list/filter_by_style_ids", "v1/img_to_img_style/get/by_base_style_id",
            "v1/portrait_style/get/by_base_style_id" -> {
                val portraitStyleIds = body.strings("portraitStyleIds")
                val ids = body.strings("baseStyleIds") + body.strings("imgToImgBaseStyleIds") + portraitStyleIds
                val styles = modules() + img2ImgStyles()
                // An image-to-image style answers with its base style id under the name the app reads.
                return JsonArray().apply { styles.filter { it.str("baseStyleId") in ids }.forEach { style ->
                    add(style.deepCopy().apply { if (str("aiType") == "100001") addProperty("imgToImgBaseStyleId", str("baseStyleId")) })
                }
                    // A portrait style answers with the model tabs' entries that offer it.
                    val tabbed = catalogList("modelTabs").flatMap { it.getAsJsonArray("list").map { e -> e.asJsonObject } }
                        .filter { it.str("portraitStyleId") in portraitStyleIds }
                    tabbed.forEach { add(it) }
                    // A portrait style asked for by its base style id, or by its id where no model tab offers it, answers as a
                    // portrait (aiType 47), with its id as the style id by which its price is asked.
                    val untabbed = portraitStyleIds - tabbed.mapNotNull { it.str("portraitStyleId") }.toSet()
                    portraitStyles().filter { it.str("baseStyleId") in body.strings("baseStyleIds") || it.str("portraitStyleId") in untabbed }
                        .forEach { add(it.deepCopy().apply { addProperty("aiType", 47); addProperty("styleId", str("portraitStyleId")) }) } }
            }
            "v1/singular/getInfoList" -> {
                val styleIds = body.getAsJsonArray("singularIdList")?.mapNotNull { it.asJsonObject.str("styleId") } ?: emptyList()
                val filterIds = body.strings("filterIdList")
                val styles = modules() + img2ImgStyles()
                return JsonObject().apply {
                    add("singularInfoList", JsonArray().apply { styles.filter { it.str("baseStyleId") in styleIds }.forEach { add(it) } })
                    add("filterInfoList", JsonArray().apply { styles.filter { it.str("baseStyleId") in filterIds }.forEach { add(it) } })
                }
            }
            "v3/aimoduleNew/detail_list" -> return catalog.getAsJsonObject("home").get("homeClassification")
            "v1/user_intention_function/list" -> return JsonArray().apply { catalogList("userIntentions").forEach { add(it) } }
            "v1/clothing_config/list" -> return JsonArray().apply { clothing().forEach { add(it) } }
            "v1/clothing_config/listByType" -> {
                // One category per asked type (clothingType=3,5) with the items of that type.
                val types = body.str("clothingType").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                return JsonArray().apply {
                    types.forEach { type ->
                        add(JsonObject().apply {
                            addProperty("clothingType", type)
                            addProperty("isChecked", false)
                            add("configList", JsonArray().apply {
                                clothing().filter { it.int("clothingType", -1) == type }.forEach { add(it) }
                            })
                        })
                    }
                }
            }
            "portrait_style_task/create_task", "portrait_style_task/create_task/soon",
            "portrait_style_task/create_task/by_model", "test2boss/portrait_style_task/create_task",
            "test2boss/portrait_style_task/create_task/by_model" -> {
                val user = currentUser(ex)
                val own = body.strings("originPicUrlList") + (body.getAsJsonArray("stylePictures")
                    ?.mapNotNull { it.asJsonObject.str("originPicUrl") } ?: emptyList())
                val origins = own.ifEmpty { portraitModels[body.str("portraitStyleModelId")]?.origins ?: emptyList() }
                if (origins.isEmpty()) throw ApiError(400, "originPicUrlList missing")
                payForTask(user, body)
                val task = Task(ids.incrementAndGet().toString(), "T${ids.incrementAndGet()}", user.userId, body, origins)
                portraitTasks[task.pictureId] = task
                if (own.isNotEmpty()) portraitModels[task.pictureId] = task
                return portraitInfo(task)
            }
            "portrait_style_task/create_model" -> {
                val user = currentUser(ex)
                val origins = body.strings("originPicUrlList")
                if (origins.isEmpty()) throw ApiError(400, "originPicUrlList missing")
                val model = Task(ids.incrementAndGet().toString(), "M${ids.incrementAndGet()}", user.userId, body, origins)
                portraitModels[model.pictureId] = model
                return modelInfo(user, model)
            }
            "portrait_style_task/models" -> {
                val user = currentUser(ex)
                return JsonArray().apply { portraitModels.values.filter { it.userId == user.userId }.forEach { add(modelInfo(user, it)) } }
            }
            "portrait_style_task/del/model" -> {
                val user = currentUser(ex)
                val model = portraitModels[body.str("portraitStyleModelId")]?.takeIf { it.userId == user.userId }
                    ?: throw ApiError(1009, "no such model")
                portraitModels.remove(model.pictureId)
                if (user.defaultModel == model.pictureId) user.defaultModel = null
                return JsonPrimitive(model.pictureId)
            }
            "portrait_style_task/record_history" -> {
                val user = currentUser(ex)
                return JsonArray().apply { portraitTasks.values.filter { it.userId == user.userId }.reversed().forEach { add(portraitInfo(it)) } }
            }
            "portrait_style_task/get_task_recent" -> {
                val user = currentUser(ex)
                // No task yet answers code 0 with no data, which the app reads as "no last photo".
                return portraitTasks.values.lastOrNull { it.userId == user.userId }?.let { portraitInfo(it) } ?: JsonNull.INSTANCE
            }
            "v1/portrait_style/list" -> return JsonArray().apply { catalogList("portraitStyles").forEach { add(it) } }
            "couple_style_task/create_task" -> {
                // A couple photo is a history picture made from the two photos; it is polled as one.
                val task = newTask(ex, body, body.strings("leftImgUrl") + body.strings("rightImgUrl"), "leftImgUrl or rightImgUrl missing")
                return JsonObject().apply {
                    addProperty("coupleStyleTaskId", task.pictureId)
                    addProperty("pictureId", task.pictureId)
                    addProperty("pictureNo", task.pictureNo)
                    addProperty("currentTimeMillis", task.createTime)
                }
            }
            "portrait_style_task/del/task" -> {
                val task = ownPortraitTask(ex, body.str("portraitStyleTaskId"))
                portraitTasks.remove(task.pictureId)
                return JsonPrimitive(task.pictureId)
            }
            "portrait_style_task/record_history/page" -> {
                val user = currentUser(ex)
                return page(body, portraitTasks.values.filter { it.userId == user.userId }.reversed()) { portraitInfo(it) }
            }
            "v1/subscriptionPageResourceConfig/get" -> return catalog.get("subscriptionPageResource") ?: JsonObject()
            // The version list holds the version that the catalog offers, and none where it names none.
            "v1/appver/list" -> return JsonArray().apply { catalog.getAsJsonObject("appVer").takeIf { !it.str("newver").isNullOrEmpty() }?.let { add(it) } }
            "v1/vipconfig/getList" -> {
                // The discount pages and the purchase groups read their location's products as one
                // group; the other paywalls read a plain list.
                val group = catalog.getAsJsonObject("vipConfigGroup")
                val grouped = group.getAsJsonArray("locations").any { it.asInt == body.int("location", 1) }
                return if (grouped) group else catalog.get("vipConfig")
            }
            "v1/socialmediaConfig/list" -> return catalog.get("socialMedia")
            "v1/consumables_config/getList" -> {
                // The coins page asks for its location's products; the yearbook order names none.
                val location = body.str("location")
                return JsonArray().apply {
                    catalog.getAsJsonArray("consumables").filter { it.asJsonObject.str("location") == location }.forEach(::add)
                }
            }
            "v2/questionnaire/cfgs", "v2/questionnaire/cfgs/1" -> return catalog.get("questionnaire")
            "v1/questionnaire/cfgs" -> return catalog.get("questions")
            "v2/questionnaire/answer", "v1/questionnaire/answer" -> {
                currentUser(ex).answers.add(body)
                return JsonPrimitive(currentUser(ex).answers.size)
            }
            "v2/s3/uploadPic" -> {
                val (name, type, data) = multipartFile(bytes, contentType) ?: throw ApiError(400, "file missing")
                val id = "${ids.incrementAndGet()}-$name"
                uploads[id] = Upload(data, type)
                return JsonPrimitive("$baseUrl/files/$id")
            }
            "v2/s3/getToken" -> {
                val user = currentUser(ex)
                return JsonObject().apply {
                    addProperty("accessKeyId", "local-${user.userId}")
                    addProperty("secretAccessKey", UUID.randomUUID().toString())
                    addProperty("sessionToken", UUID.randomUUID().toString())
                    addProperty("expiration", System.currentTimeMillis() + 3_600_000)
                    addProperty("bucketName", "uploads")
                    addProperty("region", "us-east-1")
                    addProperty("prefix", "u${user.userId}/")
                    addProperty("endpoint", "$baseUrl/s3")
                    addProperty("domain", "$baseUrl/s3/uploads/")
                    addProperty("enableAccelerate", false)
                }
            }
            "v2/historypicture/enhance", "v2/historypicture/enhance_video", "v2/historypicture/batchEnhance" -> {
                // A text task (AI paint) sends its prompt as describeMsg and no picture: its picture
                // is the placeholder the stand-in draws, as no renderer can be had here.
                val pictures = body.strings("originPicUrls") + body.strings("originPicUrl") + body.strings("originPicUrlList")
                val drawn = if (pictures.isEmpty() && !body.str("describeMsg").isNullOrBlank()) listOf(placeholder("${ids.incrementAndGet()}-painted.png")) else pictures
                // A video task, which the app follows by no poll, is refused at once on a file of this server that holds no video (1011, its quality).
                if (endpoint.endsWith("enhance_video") && pictures.any { uploadedBytes(it) != null && !isVideo(it) }) throw ApiError(1011, "not a video")
                val task = newTask(ex, body, drawn, "originPicUrl missing")
                return JsonObject().apply {
                    addProperty("pictureId", task.pictureId)
                    addProperty("pictureNo", task.pictureNo)
                    addProperty("taskId", task.pictureId)
                    addProperty("currentTimeMillis", task.createTime)
                    addProperty("remainingTime", 0)
                }
            }
            "v1/historypicture/has_task_doing" -> {
                val user = currentUser(ex)
                return JsonPrimitive(tasks.values.any { it.userId == user.userId && it.polls == 0 })
            }
            "v2/historypicture/page" -> {
                val user = currentUser(ex)
                return page(body, tasks.values.filter { it.userId == user.userId }.reversed()) { lookedAt(it) }
            }
            "v2/historypicture/delete" -> {
                val user = currentUser(ex)
                val keys = (body.strings("ids") + body.strings("pictureIds") + body.strings("pictureNos") +
                    body.strings("pictureId") + body.strings("pictureNo") + body.strings("pictureNoList")).toSet()
                val removed = tasks.values.filter { it.userId == user.userId && (it.pictureId in keys || it.pictureNo in keys) }
                removed.forEach { tasks.remove(it.pictureId) }
                return JsonObject().apply { addProperty("deleted", removed.size) }
            }
            "v1/user/setHistoryReadState" -> {
                val user = currentUser(ex)
                tasks.values.filter { it.userId == user.userId }.forEach { it.read = 1 }
                return JsonPrimitive("read")
            }
            "v1/historypicture/get_need_show_task" -> {
                val user = currentUser(ex)
                return JsonArray().apply {
                    tasks.values.filter { it.userId == user.userId && it.polls > 0 && it.read == 0 }.forEach {
                        add(JsonObject().apply {
                            addProperty("aiType", it.request.int("aiType", 0))
                            add("historyPicture", taskInfo(it))
                            addProperty("createTime", it.createTime)
                        })
                    }
                }
            }
            "v1/historypicture/set_all_read" -> {
                val user = currentUser(ex)
                tasks.values.filter { it.userId == user.userId }.forEach { it.read = 1 }
                return JsonPrimitive("read")
            }
            "v1/img_to_img_style/read" -> return JsonPrimitive("read")
            "v1/user/updateYellowCheck", "v1/user/updateUserInfo", "v1/user/registerPushToken" -> {
                currentUser(ex).settings.add(endpoint to body)
                return JsonPrimitive(currentUser(ex).settings.size)
            }
            "v1/function_coins_config/get_coins" -> {
                val aiType = body.int("aiType", 0)
                val module = modules().firstOrNull { it.int("aiType", -1) == aiType }
                // A portrait style (47) asked by its style id has the style's own price.
                val priced = portraitStyles().firstOrNull { aiType == 47 && it.str("portraitStyleId") == body.str("styleId") } ?: module
                    ?: throw ApiError(1010, "no such function")
                return JsonObject().apply {
                    addProperty("aiType", aiType)
                    addProperty("aiId", module?.str("aiId"))
                    addProperty("useCoins", priced.int("useCoins", 0))
                    // The price of this use: none while a free use of the day is left.
                    addProperty("cheapUseCoins", dueCoins(ex, if (priced === module) "aiId" else "portraitStyleId", priced, priced.int("useCoins", 0)))
                    addProperty("vipOnly", priced.int("vipOnly", 2))
                    addProperty("freeLimitType", priced.int("freeLimitType", 2))
                }
            }
            "v1/specialPriceEntryConfig/getList" -> return catalog.get("specialPriceEntries")
            "v1/recommended_images_config/list" -> return catalog.get("recommendedImages")
            "v1/adconfig/list" -> return catalog.get("adConfig")
            "v1/configureinfo/getLockFunctions" -> return catalog.get("lockFunctions")
            "v1/coins_record/get_sum" -> {
                val user = currentUser(ex)
                return JsonObject().apply {
                    addProperty("subscriptionSum", 0)
                    addProperty("giftSum", user.coins)
                    addProperty("taskSum", 0)
                    addProperty("hasBuy", false)
                }
            }
            "v1/coins_record/record_history/page" -> {
                // The sign-in gifts and the coins spent on tasks, newest first: those spent (used 1) or gained (used 0) as asked.
                val user = currentUser(ex)
                val used = body.int("used", -1)
                val gifts = user.signedDays.map { day ->
                    JsonObject().apply {
                        addProperty("rechargeType", 3)
                        addProperty("recordType", 1)
                        addProperty("coins", SIGN_IN_COINS)
                        addProperty("createTime", day.toEpochDay() * 86_400_000)
                    }
                }
                val records = (gifts + user.spentCoins).filter { used == -1 || (it.get("coins").asInt < 0) == (used == 1) }
                return page(body, records.sortedByDescending { it.get("createTime").asLong }) { it }
            }
            "v1/invite/url" -> return JsonPrimitive("$baseUrl/invite?ud=${currentUser(ex).userId}")
            "v1/invite/report" -> {
                val user = currentUser(ex)
                val inviter = body.str("ud") ?: throw ApiError(400, "ud missing")
                if (inviter == user.userId || users[inviter] == null) throw ApiError(1006, "invalid invite")
                if (user.invitedBy == null) user.invitedBy = inviter
                return JsonPrimitive(user.invitedBy)
            }
            "v1/invite/list" -> {
                val user = currentUser(ex)
                return JsonArray().apply {
                    users.values.filter { it.invitedBy == user.userId }.forEach {
                        add(JsonObject().apply {
                            addProperty("beInviteUserName", it.nickname)
                            addProperty("completionTime", it.registerTime)
                            addProperty("isAward", 1)
                            addProperty("awardDays", INVITE_AWARD_DAYS)
                        })
                    }
                }
            }
            "v1/invite/use" -> {
                // The reward of the users this user invited, taken once: with none left, there is no reward to give.
                val user = currentUser(ex)
                val invited = users.values.filter { it.invitedBy == user.userId && !it.inviteRewardTaken }
                if (invited.isEmpty()) throw ApiError(1012, "no invite reward")
                invited.forEach { it.inviteRewardTaken = true }
                return JsonObject().apply {
                    addProperty("userCount", invited.size)
                    addProperty("awardDays", invited.size * INVITE_AWARD_DAYS)
                }
            }
            "v1/user/signIn" -> {
                val user = currentUser(ex)
                if (!user.signedDays.add(LocalDate.now())) throw ApiError(1007, "already signed in today")
                user.coins += SIGN_IN_COINS
                return signInfo(user)
            }
            "v1/user/getSignInInfo" -> return signInfo(currentUser(ex))
            "portrait_style_task/push_change" -> {
                val taskId = ownPortraitTask(ex, body.str("portraitStyleTaskId")).pictureId
                pushTasks[taskId] = body.int("isPush", 1)
                return JsonObject().apply { addProperty("portraitStyleTaskId", taskId); addProperty("isPush", pushTasks[taskId]) }
            }
            "v1/user/setSignInReminder" -> {
                currentUser(ex).signReminder = body.int("enabled", body.int("reminderEnabled", 1))
                return signInfo(currentUser(ex))
            }
            "v1/feedback/add", "v1/historypicture/commitFeedBack", "portrait_style_task/feedback",
            "v1/portrait_message_feedback/post" -> {
                feedback.add(body)
                return JsonPrimitive(feedback.size)
            }
            "v1/google/createOrder", "v1/paypal/createOrder" -> {
                val user = currentUser(ex)
                val orderNo = "O${ids.incrementAndGet()}"
                orders[orderNo] = body.deepCopy().apply { addProperty("userId", user.userId); addProperty("paid", false) }
                return JsonObject().apply { addProperty("orderNo", orderNo) }
            }
            "v1/img_to_img_style/create_task", "v1/paint_record/enhance" -> {
                // AI filter and eraser tasks: the picture to work on comes as imgUrl or originPicUrl.
                // A group photo sends an empty imgUrl and its pictures as a list of {originPicUrl, imgOrder}.
                val pictures = (body.get("pictures") as? JsonArray)?.mapNotNull { it.asJsonObject.str("originPicUrl") }.orEmpty()
                val origins = body.strings("imgUrl") + body.strings("originPicUrl") + pictures
                val task = newTask(ex, body, origins.filter { it.isNotEmpty() }, "image missing")
                if (endpoint == "v1/paint_record/enhance") task.results = listOf(erased(task.origins.first()))
                return JsonObject().apply {
                    addProperty("pictureId", task.pictureId)
                    addProperty("pictureNo", task.pictureNo)
                    addProperty("taskId", task.pictureId)
                    addProperty("imgToImgStyleTaskId", task.pictureId)
                    addProperty("paintRecordId", recordId(task))
                    addProperty("paintRepairRecordId", task.pictureId)
                    addProperty("currentTimeMillis", task.createTime)
                    addProperty("dateStr", task.createTime)
                    addProperty("remainingTime", 0)
                }
            }
            "v1/img_to_img_style/record/detail", "v1/paint_record/get" -> {
                val key = body.str("imgToImgStyleTaskId") ?: body.str("paintRepairRecordId")
                    ?: body.str("pictureNo") ?: ""
                val task = tasks[key] ?: tasks.values.firstOrNull { it.pictureNo == key }
                    ?: throw ApiError(1009, "no such picture")
                return lookedAt(task)
            }
            "v1/img_to_img_style/record_history", "v1/img_to_img_style/record_history/page" -> {
                // The user's AI filter tasks, newest first; the paged form answers {content, totalElements}.
                val user = currentUser(ex)
                val mine = tasks.values.filter { it.userId == user.userId && it.request.has("img2ImgStyleId") }.reversed()
                if (!endpoint.endsWith("/page")) return JsonArray().apply { mine.forEach { add(taskInfo(it)) } }
                return page(body, mine) { taskInfo(it) }
            }
            "v1/img_to_img_style/del/task" -> {
                val user = currentUser(ex)
                val removed = tasks[body.str("imgToImgStyleTaskId") ?: ""]?.takeIf { it.userId == user.userId }
                removed?.let { tasks.remove(it.pictureId) }
                return JsonPrimitive(if (removed == null) "none" else "deleted")
            }
            "v1/textMatterConfig/getList" -> return catalog.get("paintStyles")
            // The home's classifications as menus: each one's name, type and functions.
            "v1/aimoduleNew/list" -> return JsonArray().apply {
                catalog.getAsJsonObject("home").getAsJsonArray("homeClassification").map { it.asJsonObject }.forEach { c ->
                    add(JsonObject().apply {
                        addProperty("classificationName", c.str("name"))
                        addProperty("type", c.int("type", 0))
                        add("list", c.get("list") ?: JsonArray())
                    })
                }
            }
            "v1/auth/getCode" -> {
                // An image code: a new uuid and four digits drawn as a PNG (base64); auth/verify checks them.
                val uuid = UUID.randomUUID().toString()
                val code = (1000 + java.security.SecureRandom().nextInt(9000)).toString()
                imageCodes[uuid] = code
                val image = java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply {
                    color = java.awt.Color.WHITE; fillRect(0, 0, 120, 40)
                    color = java.awt.Color.BLACK; font = java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28)
                    drawString(code, 18, 30); dispose()
                }
                val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
                return JsonObject().apply {
                    addProperty("img", java.util.Base64.getEncoder().encodeToString(png))
                    addProperty("uuid", uuid)
                }
            }
            "v1/auth/verify" -> {
                // With a uuid and code: whether they match the image code given (used once); without: the session.
                val uuid = body.str("uuid") ?: return JsonPrimitive(currentUser(ex).userId)
                if (imageCodes.remove(uuid).let { it == null || it != body.str("code") }) throw ApiError(1011, "wrong verify code")
                return JsonPrimitive(uuid)
            }
            "v1/aimodule/list" -> return JsonArray().apply { modules().forEach { add(it) } }
            "v2/aimoduleNew/list" -> return catalog.getAsJsonObject("home").get("homeClassification")
            "v1/aimoduleinfo/list" -> {
                val aiType = body.int("aiType", 0)
                return JsonArray().apply { catalogList("guides").filter { it.int("aiType", -1) == aiType }.forEach { add(it) } }
            }
            "v1/userguide/list" -> return JsonArray().apply { catalogList("userGuides").forEach { add(it) } }
            "v1/matterTypeConfig/getMatterTypeList" -> {
                val position = body.int("deliveryPosition", 0)
                return JsonArray().apply { catalogList("photoFrames").filter { it.int("deliveryPosition", -1) == position }.forEach { add(it) } }
            }
            "v1/historypicture/getByPictureNo" -> {
                val task = tasks.values.firstOrNull { it.pictureNo == body.str("pictureNo") } ?: throw ApiError(1009, "no such picture")
                return lookedAt(task)
            }
            "v1/historypicture/commitThumbUrl" -> {
                val task = tasks[body.str("pictureId") ?: ""] ?: throw ApiError(1009, "no such picture")
                task.thumbUrl = body.str("originThumbUrl")
                return JsonPrimitive(task.pictureId)
            }
            "v1/historypicture/son/delete" -> {
                val user = currentUser(ex)
                val task = tasks[body.str("pictureId") ?: ""]?.takeIf { it.userId == user.userId } ?: throw ApiError(1009, "no such picture")
                task.deletedSons.addAll(body.strings("ids"))
                return JsonPrimitive(task.pictureId)
            }
            "v1/historypicture/queryFeedBack" -> {
                // The latest feedback given on the picture; -1 when there is none.
                val given = feedback.lastOrNull { it.str("pictureId") == body.str("pictureId") && it.has("feedbackType") }
                return JsonObject().apply { addProperty("feedbackType", given?.int("feedbackType", -1) ?: -1) }
            }
            "v1/user/getAppVerifyCode" -> {
                val email = body.str("email") ?: throw ApiError(400, "email missing")
                val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                verifyCodes[email] = code
                println("verify code for $email (${body.str("emailType")}): $code")
                return JsonPrimitive("sent")
            }
            "v1/user/updatePassword" -> {
                val user = currentUser(ex)
                if ((user.password ?: "") != (body.str("originPwd") ?: "")) throw ApiError(1003, "wrong password")
                user.password = body.str("pwd") ?: throw ApiError(400, "pwd missing")
                return JsonPrimitive(user.userId)
            }
            "v1/user/updatePwdForForgetPwd" -> {
                val email = body.str("email") ?: throw ApiError(400, "email missing")
                val user = users.values.firstOrNull { it.email == email } ?: throw ApiError(1009, "no such user")
                if (verifyCodes[email] == null || verifyCodes[email] != body.str("verifyCode")) throw ApiError(1011, "wrong verify code")
                user.password = body.str("pwd") ?: throw ApiError(400, "pwd missing")
                verifyCodes.remove(email)
                return JsonPrimitive(user.userId)
            }
            "v1/user/uploadHeadPic" -> {
                val user = currentUser(ex)
                val (name, type, data) = multipartFile(bytes, contentType) ?: throw ApiError(400, "file missing")
                val id = "${ids.incrementAndGet()}-$name"
                uploads[id] = Upload(data, type)
                val url = "$baseUrl/files/$id"
                user.headPic = url
                return JsonPrimitive(url)
            }
            "v1/function_coins_config/get_coins/list" -> {
                // One price per asked (aiType, styleType): the tier's price from the data file, else the function's.
                return JsonArray().apply {
                    for (asked in body.getAsJsonArray("list")?.map { it.asJsonObject } ?: emptyList()) {
                        val aiType = asked.int("aiType", 0)
                        val tier = catalogList("functionCoins").firstOrNull { it.str("styleType") == asked.str("styleType") }
                        val module = modules().firstOrNull { it.int("aiType", -1) == aiType }
                        val coins = tier?.int("useCoins", 0) ?: module?.int("useCoins", 0) ?: throw ApiError(1010, "no such function")
                        add(JsonObject().apply {
                            addProperty("aiType", aiType)
                            addProperty("aiId", module?.str("aiId"))
                            addProperty("styleType", asked.str("styleType"))
                            addProperty("useCoins", coins)
                            addProperty("cheapUseCoins", module?.let { dueCoins(ex, "aiId", it, coins) } ?: coins)
                            addProperty("vipOnly", module?.int("vipOnly", 2) ?: 2)
                            addProperty("freeLimitType", module?.int("freeLimitType", 2) ?: 2)
                        })
                    }
                }
            }
            "v1/search_img_style/search" -> {
                // Functions whose title holds the keyword; hasRes 1 means there are results.
                val keyword = body.str("keyword") ?: ""
                val found = modules().filter { (it.str("title") ?: "").contains(keyword, ignoreCase = true) }
                return JsonObject().apply {
                    addProperty("hasRes", if (found.isEmpty()) 0 else 1)
                    add("searchRes", JsonArray().apply { found.forEach { add(JsonObject().apply { add("aiFunctionVO", it) }) } })
                }
            }
            "v1/search_img_style/recommend_tag/list" -> return JsonArray().apply {
                modules().mapNotNull { it.str("title") }.distinct().forEachIndexed { i, title ->
                    add(JsonObject().apply {
                        addProperty("tagId", (i + 1).toString())
                        addProperty("tag", title)
                        addProperty("orderSort", i)
                        addProperty("isHot", if (i < 3) 1 else 0)
                    })
                }
            }
            "v1/google/authPurchase", "v1/google/checkOrder", "v2/google/checkOrder", "v1/google/commitConsumablesOrder",
            "v1/google/commitOneTimeOrder", "v1/google/restorePurchase", "v1/google/getSubInfo", "v1/google/finish" ->
                throw ApiError(1008, "purchase not paid")
        }
        Regex("v1/historypicture/(\\w+)/(getV2|get)").matchEntire(endpoint)?.let { m ->
            // An AI filter task is a style record, answered by its own detail, not a history picture.
            val task = tasks[m.groupValues[1]]?.takeUnless { it.request.has("img2ImgStyleId") } ?: throw ApiError(1009, "no such picture")
            return lookedAt(task)
        }
        Regex("v1/historypicture/(\\w+)/read").matchEntire(endpoint)?.let { m ->
            val task = tasks[m.groupValues[1]] ?: throw ApiError(1009, "no such picture")
            task.read = 1
            return JsonPrimitive(task.pictureId)
        }
        Regex("portrait_style_task/record/detail/(\\w+)").matchEntire(endpoint)?.let { m ->
            val task = ownPortraitTask(ex, m.groupValues[1])
            return portraitInfo(task).also { task.polls++ }
        }
        Regex("portrait_style_task/retry/(\\w+)").matchEntire(endpoint)?.let { m ->
            val task = ownPortraitTask(ex, m.groupValues[1])
            task.polls = 0
            return portraitInfo(task)
        }
        Regex("portrait_style_task/get_remaining_time/(\\w+)").matchEntire(endpoint)?.let { m ->
            // Seconds left until the task's first poll after 11 s, when the work is handed back; 0 once done.
            val task = ownPortraitTask(ex, m.groupValues[1])
            val left = if (task.polls > 0) 0L else ((task.createTime + 11_000 - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
            return JsonObject().apply {
                addProperty("portraitStyleTaskId", task.pictureId)
                addProperty("remainingTime", left)
            }
        }
        Regex("portrait_style_task/not_used_order/(.+)").matchEntire(endpoint)?.let { m ->
            // Success only for an order of this user that no portrait task has used yet.
            val orderNo = m.groupValues[1]
            orders[orderNo]?.takeIf { it.str("userId") == currentUser(ex).userId } ?: throw ApiError(1009, "no such order")
            if (portraitTasks.values.any { it.request.str("orderNo") == orderNo }) throw ApiError(1012, "order already used")
            return JsonPrimitive(orderNo)
        }
        Regex("portrait_style_task/read(/.*)?").matchEntire(endpoint)?.let { return JsonPrimitive("read") }
        Regex("portrait_style_task/model/set_defalut/(\\w+)").matchEntire(endpoint)?.let { m ->
            val user = currentUser(ex)
            val model = portraitModels[m.groupValues[1]]?.takeIf { it.userId == user.userId } ?: throw ApiError(1009, "no such model")
            user.defaultModel = model.pictureId
            return JsonPrimitive(model.pictureId)
        }
        Regex("v3/aimoduleNew/list_new/delivery_position/(\\d+)").matchEntire(endpoint)?.let { m ->
            return JsonArray().apply { modules().filter { it.str("deliveryPosition") == m.groupValues[1] }.forEach { add(it) } }
        }
        // The model tabs of a position (AI video, AI photo): each tab holds its modules in "list".
        Regex("v3/aimoduleNew/list/delivery_position/(\\d+)").matchEntire(endpoint)?.let { m ->
            return JsonArray().apply { catalogList("modelTabs").filter { it.str("deliveryPosition") == m.groupValues[1] }.forEach { add(it) } }
        }
        Regex("v1/img_to_img_style/list/(\\d+)").matchEntire(endpoint)?.let { m ->
            return JsonArray().apply {
                catalogList("aiFilters").filter { it.str("deliveryPosition") == m.groupValues[1] }.forEach { add(it) }
            }
        }
        Regex("v1/aggregated_page/(.+)").matchEntire(endpoint)?.let { m ->
            return catalogList("aggregatedPages").firstOrNull { it.str("id") == m.groupValues[1] }
                ?: throw ApiError(1009, "no such page")
        }
        Regex("v1/user_order/v1/has_buy/.+").matchEntire(endpoint)?.let { return JsonPrimitive(false) }
        if (Regex(".*(stat|Stat|Record|downloadPicture|pictureUploadTime)/(add|batchAdd)").matches(endpoint)) {
            stats.add(endpoint to body)
            return JsonPrimitive(stats.size)
        }
        return null
    }

    /** The [body]'s page (0-based, 20 by default) of [items], as {content, totalElements}. */
    private fun <T> page(body: JsonObject, items: List<T>, toJson: (T) -> JsonElement) = JsonObject().apply {
        val page = body.int("page", 0)
        val size = body.int("size", 20)
        add("content", JsonArray().apply { items.drop(page * size).take(size).forEach { add(toJson(it)) } })
        addProperty("totalElements", items.size)
    }

    /**
     * A task is looked at when the app polls it or the history page lists it: it answers its first look as
     * processing, later ones as done with its first upload as the result, so a task that the app follows by
     * no poll (a video's) is done once the user finds it in the history.
     */
    private fun lookedAt(task: Task) = taskInfo(task).also { task.polls++ }

    /** Whether [url], if it names a file of this server, holds a picture (an image that Java reads, or WebP). */
    private fun isPicture(url: String): Boolean {
        val bytes = uploadedBytes(url) ?: return true
        return runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(bytes)) != null }.getOrDefault(true) ||
            (bytes.size > 12 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP")
    }

    /** The width and height of the picture that [url] names, if it names a file of this server that Java reads as an image. */
    private fun imageSize(url: String): Pair<Int, Int>? = uploadedBytes(url)?.let { bytes ->
        runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(bytes)) }.getOrNull()?.let { it.width to it.height }
    }

    /** Whether [url] names a file of this server that holds a video (an MP4-style file). */
    private fun isVideo(url: String): Boolean =
        uploadedBytes(url)?.let { it.size > 8 && String(it, 4, 4, Charsets.US_ASCII) == "ftyp" } == true

    /** The bytes of the upload that [url] names, if it names a file of this server (a stored object read, as the app reads it, without the bucket's path). */
    private fun uploadedBytes(url: String): ByteArray? =
        url.removePrefix("$baseUrl/").removePrefix("files/").let { file(it) ?: uploads[it.replaceFirst("s3/", "s3/uploads/")] }?.bytes

    /** The file [name] of this server: an upload, or a picture it drew. */
    private fun file(name: String) = uploads[name] ?: drawn[name]

    /** The paint record a task belongs to: the one its request continues, else its own id. */
    private fun recordId(task: Task) = task.request.str("paintRecordId")?.takeIf { it.isNotEmpty() } ?: task.pictureId

    /** Whether [task], once polled, fails on its files: one of this server's is no picture or video. */
    private fun failsOnItsFiles(task: Task) = task.polls > 0 && !task.origins.all { isPicture(it) || isVideo(it) }

    private fun taskInfo(task: Task) = JsonObject().apply {
        // The work hands each picture or video back as it came; a file that is neither fails (1011, its quality).
        val failed = failsOnItsFiles(task)
        val done = task.polls > 0 && !failed
        if (failed) addProperty("errorCode", 1011)
        addProperty("id", task.pictureId)
        addProperty("pictureId", task.pictureId)
        addProperty("pictureNo", task.pictureNo)
        addProperty("taskId", task.pictureId)
        addProperty("aiId", task.request.str("aiId"))
        addProperty("aiType", task.request.int("aiType", 0))
        // The feature's title from the catalog, the style (subType) the task was asked with, and its record id.
        val feature = (modules() + img2ImgStyles()).firstOrNull { it.str("aiId") == task.request.str("aiId") }
        addProperty("title", feature?.str("title"))
        // Whether the feature is for members and how its free use is limited, as the catalog gives them.
        feature?.get("vipOnly")?.let { add("vipOnly", it) }
        feature?.get("freeLimitType")?.let { add("freeLimitType", it) }
        // The sizes of the picture and of the result, read from the files.
        imageSize(task.origins.first())?.let { (w, h) -> addProperty("originWidth", w); addProperty("originHeight", h) }
        if (done) imageSize(task.results.first())?.let { (w, h) -> addProperty("enhanceWidth", w); addProperty("enhanceHeight", h) }
        addProperty("styleDomain", task.request.str("subType"))
        addProperty("paintRecordId", recordId(task).toLongOrNull())
        // What the result is: the picture handed back (1, an image).
        addProperty("aiTypeExt", 1)
        addProperty("subType", task.request.str("subType"))
        addProperty("describeMsg", task.request.str("describeMsg"))
        addProperty("originPicUrl", task.origins.first())
        addProperty("status", if (failed) 1 else if (done) 2 else 0)
        addProperty("hasRead", task.read)
        addProperty("createTime", task.createTime)
        addProperty("uploadTime", task.createTime)
        addProperty("originThumUrl", task.thumbUrl)
        addProperty("originS3ThumbUrl", task.thumbUrl)
        // An AI filter task is looked up again by its style task id and creation time; a group photo's pictures keep their orders.
        if (task.request.has("img2ImgStyleId")) {
            addProperty("imgToImgStyleTaskId", task.pictureId)
            addProperty("dateStr", task.createTime)
            (task.request.get("pictures") as? JsonArray)?.let { add("pictures", it) }
        }
        if (done) {
            addProperty("enhancePicUrl", task.results.first())
            add("enhancePicUrlList", JsonArray().apply { task.results.forEach { add(it) } })
            addProperty("completeTime", task.createTime)
            // Each result is a son picture that the user may delete on its own.
            add("historyPictureSons", JsonArray().apply {
                task.results.forEachIndexed { i, url ->
                    val id = "${task.pictureId}-$i"
                    if (id !in task.deletedSons) add(JsonObject().apply {
                        addProperty("id", id)
                        addProperty("pictureId", task.pictureId)
                        addProperty("pictureNo", task.pictureNo)
                        addProperty("aiType", task.request.int("aiType", 0))
                        addProperty("status", 2)
                        addProperty("originPicUrl", task.origins.getOrElse(i) { url })
                        addProperty("enhancePicUrl", url)
                    })
                }
            })
        }
    }

    private fun login(user: User) = JsonObject().apply {
        add("loginInfo", userInfo(user))
        add("userInfo", userInfo(user))
        add("memberInfo", memberInfo(user))
        add("appVer", catalog.get("appVer"))
        add("systemParams", catalog.get("systemParams"))
        addProperty("isNeedMembershipPage", true)
        addProperty("isNewUserNeedMembershipPage", true)
        addProperty("activityMembershipPage", 0)
        addProperty("isOpenPrivacyPolicy", catalog.get("isOpenPrivacyPolicy")?.asInt ?: 0)
    }

    private fun userInfo(user: User) = JsonObject().apply {
        addProperty("userId", user.userId)
        addProperty("token", user.userId)
        addProperty("nickname", user.nickname)
        addProperty("email", user.email)
        addProperty("registerTime", user.registerTime)
        addProperty("createDays", ((System.currentTimeMillis() - user.registerTime) / 86_400_000 + 1).toInt())
        addProperty("coins", user.coins)
        addProperty("headPic", user.headPic)
    }

    /**
     * VIP only with a paid order; orders are never paid here, since billing answers unpaid. A member has the ad-free
     * uses (freeAdsTimes) of the plan paid last, found by its product id or else its member type; a non-member none.
     */
    private fun memberInfo(user: User) = JsonObject().apply {
        val paid = orders.values.filter { it.str("userId") == user.userId && it.get("paid").asBoolean }
        val plans = catalogList("vipConfig") + catalog.getAsJsonObject("vipConfigGroup")?.getAsJsonArray("vipConfigList")?.map { it.asJsonObject }.orEmpty()
        val plan = paid.lastOrNull()?.let { order ->
            plans.firstOrNull { (it.str("googleProductId") ?: it.str("productId")) == order.str("productId") }
                ?: plans.firstOrNull { it.int("memberType", -1) == order.int("memberType", 0) }
        }
        addProperty("vip", paid.isNotEmpty())
        addProperty("expire", paid.isEmpty())
        addProperty("memberType", paid.lastOrNull()?.int("memberType", 0) ?: 0)
        addProperty("freeAdsTimes", plan?.int("freeAdsTimes", 0) ?: 0)
        addProperty("remainDays", 0)
    }

    private fun signInfo(user: User) = JsonObject().apply {
        val today = LocalDate.now()
        addProperty("todaySigned", today in user.signedDays)
        addProperty("totalSignCount", user.signedDays.size)
        addProperty("totalSignCoins", user.signedDays.size * SIGN_IN_COINS)
        addProperty("todayCoins", SIGN_IN_COINS)
        addProperty("tomorrowCoins", SIGN_IN_COINS)
        addProperty("userCoins", user.coins)
        addProperty("reminderEnabled", user.signReminder)
        addProperty("enabled", true)
        addProperty("currentDay", user.signedDays.size)
    }

    private fun ownPortraitTask(ex: HttpExchange, id: String?): Task {
        val task = portraitTasks[id] ?: throw ApiError(1009, "no such task")
        if (task.userId != currentUser(ex).userId) throw ApiError(1009, "no such task")
        return task
    }

    /**
     * A portrait task answers its first poll as processing, later ones as done with its photos as the result;
     * a file of this server that is no picture or video fails it (1011, its quality).
     */
    private fun portraitInfo(task: Task) = JsonObject().apply {
        val failed = failsOnItsFiles(task)
        val done = task.polls > 0 && !failed
        if (failed) addProperty("errorCode", 1011)
        addProperty("portraitStyleTaskId", task.pictureId)
        addProperty("taskId", task.pictureId)
        addProperty("orderNo", task.request.str("orderNo"))
        addProperty("portraitStyleId", task.request.str("portraitStyleId"))
        addProperty("portraitStyleModelId", task.request.str("portraitStyleModelId"))
        addProperty("gender", task.request.str("gender"))
        addProperty("originPicUrl", task.origins.first())
        // The pictures the task was made from, with their places, as the result screens read them back.
        add("stylePictures", task.request.getAsJsonArray("stylePictures")
            ?: JsonArray().apply { task.origins.forEach { add(JsonObject().apply { addProperty("originPicUrl", it) }) } })
        addProperty("createTime", task.createTime)
        addProperty("isPush", pushTasks[task.pictureId] ?: 0)
        addProperty("status", if (failed) 1 else if (done) 2 else 0)
        // The style of the data file that the task was made with, which names its algorithm.
        val style = portraitStyles().firstOrNull { it.str("portraitStyleId") == task.request.str("portraitStyleId") }
        style?.let { add("portraitStyleVo", it) }
        // The result's banners, as the style's entry gives them: each links a page of this server and shows a placeholder picture.
        style?.getAsJsonArray("functionPlacementLinkConfigs")?.let { links ->
            add("functionPlacementLinkConfigs", JsonArray().apply { links.map { it.asJsonObject }.forEach { link -> add(JsonObject().apply {
                addProperty("placement", link.str("placement"))
                addProperty("link", "$baseUrl${link.str("link")}")
                addProperty("materialUrl", placeholder("banner-${link.str("placement")}"))
            }) } })
        }
        if (done) {
            addProperty("enhancePicUrl", task.origins.first())
            add("enhancePicUrlList", JsonArray().apply { task.origins.forEach { add(it) } })
            // The result pictures, one a photo, as the portrait result screens list them.
            add("portraitStyleResPictures", JsonArray().apply { task.origins.forEachIndexed { i, url -> add(JsonObject().apply {
                addProperty("resPictureId", "${task.pictureId}-$i"); addProperty("portraitStyleTaskId", task.pictureId); addProperty("enhancePicUrl", url)
            }) } })
            addProperty("completeTime", task.createTime)
        }
    }

    /** A face model: its photos, and whether it is the user's default. */
    private fun modelInfo(user: User, model: Task) = JsonObject().apply {
        addProperty("portraitStyleModelId", model.pictureId)
        addProperty("taskId", model.pictureId)
        addProperty("userId", model.userId)
        addProperty("gender", model.request.str("gender"))
        addProperty("originPicUrl", model.origins.first())
        addProperty("createTime", model.createTime)
        addProperty("isSuccess", "1")
        addProperty("isDefault", if (user.defaultModel == model.pictureId) 1 else 0)
        add("portraitStylePictures", JsonArray().apply {
            model.origins.forEach { add(JsonObject().apply { addProperty("originPicUrl", it); addProperty("portraitStyleModelId", model.pictureId) }) }
        })
    }

    /** A list the data file may give; none given is an empty list. */
    private fun catalogList(key: String): List<JsonObject> =
        catalog.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    /** The functions: those the home lists, and those that only other screens ask for ("functions"). */
    private fun modules(): List<JsonObject> {
        val home = catalog.getAsJsonObject("home")
        return home.entrySet().flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.map { it.asJsonObject } else emptyList() }
            .flatMap { listOf(it) + (it.getAsJsonArray("list")?.map { e -> e.asJsonObject } ?: emptyList()) }
            .filter { it.has("aiId") } + catalogList("functions")
    }

    /** The clothing items; an item without a picture gets a placeholder that the stand-in draws. */
    private fun clothing(): List<JsonObject> = catalogList("clothing").map { item ->
        item.deepCopy().apply { if (str("picUrl").isNullOrEmpty()) addProperty("picUrl", placeholder("clothing-${str("id")}.png")) }
    }

    private fun portraitStyles(): List<JsonObject> =
        catalogList("portraitStyles").flatMap { it.getAsJsonArray("portraitStyles")?.map { e -> e.asJsonObject } ?: emptyList() }

    private fun img2ImgStyles(): List<JsonObject> =
        catalogList("aiFilters").flatMap { it.getAsJsonArray("img2ImgStyles")?.map { e -> e.asJsonObject } ?: emptyList() }

    /** The tasks, portrait ones too, that [user] made today with the function or style whose [key] in the request is [id]. */
    private fun usedToday(user: User, key: String, id: String?) =
        (tasks.values + portraitTasks.values).count { it.userId == user.userId && it.request.str(key) == id && isToday(it.createTime) }

    private fun isToday(millis: Long) =
        java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate() == LocalDate.now()

    /** The picture [name]: one solid colour, 512 pixels square, as a PNG, made when first asked; returns its URL. */
    private fun placeholder(name: String): String {
        if (name in drawn) return "$baseUrl/files/$name"
        val image = java.awt.image.BufferedImage(512, 512, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(0x3F51B5); fillRect(0, 0, 512, 512); dispose() }
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        drawn[name] = Upload(png, "image/png")
        return "$baseUrl/files/$name"
    }

    /**
     * The eraser's work on the picture that [url] names, the photo and its mask side by side (white where the user
     * painted): the photo with the painted area filled from the pixels around it, ring by ring inward, each pixel the
     * mean of its neighbours already known; returns its URL. A file that is no such picture is handed back as it came.
     */
    private fun erased(url: String): String {
        val joined = uploadedBytes(url)?.let { runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(it)) }.getOrNull() } ?: return url
        val w = joined.width / 2
        val h = joined.height
        val photo = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val painted = BooleanArray(w * h) { i ->
            val mask = joined.getRGB(w + i % w, i / w)
            photo.setRGB(i % w, i / w, joined.getRGB(i % w, i / w))
            (mask shr 16 and 0xFF) + (mask shr 8 and 0xFF) + (mask and 0xFF) > 3 * 127
        }
        var left = (0 until w * h).filter { painted[it] }
        while (left.isNotEmpty()) {
            val filled = left.associateWith { i ->
                val known = listOf(-1 to 0, 1 to 0, 0 to -1, 0 to 1).map { (dx, dy) -> i % w + dx to i / w + dy }
                    .filter { (x, y) -> x in 0 until w && y in 0 until h && !painted[y * w + x] }.map { (x, y) -> photo.getRGB(x, y) }
                if (known.isEmpty()) null
                else (0..2).sumOf { c -> (known.sumOf { it shr (8 * c) and 0xFF } / known.size) shl (8 * c) }
            }.filterValues { it != null }
            if (filled.isEmpty()) break
            filled.forEach { (i, rgb) -> photo.setRGB(i % w, i / w, rgb!!); painted[i] = false }
            left = left.filter { painted[it] }
        }
        val name = "${ids.incrementAndGet()}-erased.png"
        drawn[name] = Upload(java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(photo, "png", it) }.toByteArray(), "image/png")
        return "$baseUrl/files/$name"
    }

    /** The S3-like target: PUT stores an object, GET reads it back. */
    private fun storage(ex: HttpExchange, key: String, bytes: ByteArray) {
        when (ex.requestMethod) {
            "PUT" -> {
                uploads["s3/$key"] = Upload(bytes, ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")
                replyBytes(ex, 200, ByteArray(0), "text/plain")
            }
            else -> {
                // The app reads an object back at its endpoint and key, without the bucket's path.
                val upload = uploads["s3/$key"] ?: uploads["s3/uploads/$key"] ?: return reply(ex, 404, envelope(404, "no such key", null))
                replyBytes(ex, 200, upload.bytes, upload.contentType)
            }
        }
    }

    /** The first file part of a multipart/form-data body: name, content type and bytes. */
    private fun multipartFile(bytes: ByteArray, contentType: String): Triple<String, String, ByteArray>? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(bytes, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, headerEnd)
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
                ?: "application/octet-stream"
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            return Triple(fileName.ifEmpty { "file" }, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return null
    }

    companion object {
        const val SIGN_IN_COINS = 5
        const val INVITE_AWARD_DAYS = 3

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
            println("backend stand-in at ${server.baseUrl}")
        }
    }
}
