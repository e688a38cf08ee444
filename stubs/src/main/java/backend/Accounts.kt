// Part of the backend stand-in (see BackendServer.kt): users, activation and recovery codes,
// session tokens.
package backend

import java.security.SecureRandom
import java.util.UUID

class User(val id: String, val email: String, var phone: String, var name: String, var password: String, var isActive: Boolean) {
    var fcmToken: String? = null
}

class Accounts(private val backend: BackendServer) {
    private val random = SecureRandom()
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, Session>()
    private val verifiedKeys = mutableSetOf<String>()
    val activationCodes = mutableMapOf<String, String>()
    val recoveryCodes = mutableMapOf<String, Int>()

    private class Session(val user: User, var expired: Boolean = false)

    fun register() = with(backend) {
        route("POST", "user/registration") { call ->
            val info = call.json()
            val email = info.string("email").lowercase()
            val password = info.string("password")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(400, "Enter a valid email")
            if (password.isBlank()) throw HttpError(400, "Enter a password")
            if (users[email]?.isActive == true) throw HttpError(400, "A user with this email already exists")
            users[email] = User(UUID.randomUUID().toString(), email, info.optString("phone").orEmpty(), info.optString("name").orEmpty(), password, false)
            sendActivationCode(email)
            null
        }
        route("POST", "user/activate") { call ->
            val info = call.json()
            val user = userByEmail(info.string("email"))
            takeActivationCode(user.email, info.string("code"))
            user.isActive = true
            backend.companies.onUserActivated(user)
            null
        }
        route("GET", "user/send-registration-key") { call ->
            val user = userByEmail(call.query("email"))
            if (user.isActive) throw HttpError(400, "The account is already activated")
            sendActivationCode(user.email)
            null
        }
        // An invited contractor proves the key first, then sends the account's data.
        route("GET", "user/verify-confirmation-key") { call ->
            val email = call.query("email").lowercase()
            if (activationCodes[email] == null || activationCodes[email] != call.query("key")) throw HttpError(400, "Wrong code")
            verifiedKeys.add(email)
            null
        }
        route("PATCH", "user/activate-contractor") { call ->
            val info = call.json()
            val email = info.string("email").lowercase()
            if (!verifiedKeys.remove(email)) throw HttpError(400, "The invitation code was not confirmed")
            activationCodes.remove(email)
            val user = User(users[email]?.id ?: UUID.randomUUID().toString(), email, info.optString("phone").orEmpty(),
                info.optString("name").orEmpty(), info.string("password"), true)
            users[email] = user
            backend.companies.onUserActivated(user)
            null
        }
        route("POST", "user/login") { call ->
            val info = call.json()
            val user = users[info.string("email").lowercase()]
            if (user == null || user.password != info.string("password")) throw HttpError(400, "Wrong email or password")
            if (!user.isActive) throw HttpError(403, "The account is not activated")
            mapOf("token" to newToken(user))
        }
        route("POST", "user/token-refresh") { call ->
            val session = sessions.remove(call.json().string("token")) ?: throw HttpError(401, "Unknown token")
            mapOf("token" to newToken(session.user))
        }
        route("POST", "user/fcm-token") { call ->
            user(call).fcmToken = call.json().string("token")
            null
        }
        route("GET", "user/password-recovery") { call ->
            val user = userByEmail(call.query("email"))
            val code = 100000 + random.nextInt(900000)
            recoveryCodes[user.email] = code
            println("Recovery code for ${user.email}: $code")
            null
        }
        route("PUT", "user/password-recovery") { call ->
            val info = call.json()
            checkRecoveryCode(info.string("email"), info.get("code")?.asInt)
            null
        }
        route("POST", "user/password-recovery") { call ->
            val info = call.json()
            val user = checkRecoveryCode(info.string("email"), info.get("code")?.asInt)
            val password = info.string("password")
            if (password.isBlank()) throw HttpError(400, "Enter a password")
            user.password = password
            // The code reached the mailbox, so the address is proven.
            user.isActive = true
            backend.companies.onUserActivated(user)
            recoveryCodes.remove(user.email)
            null
        }
    }

    /** The user whose valid token the request carries; 401 otherwise. */
    fun user(call: Call): User {
        val session = call.token?.let { sessions[it] }
        if (session == null || session.expired) throw HttpError(401, "The session token is missing or expired")
        return session.user
    }

    fun find(email: String): User? = users[email.lowercase()]

    /**
     * An invited person without an account gets a key to open one (see activate-contractor); a key
     * already sent stays good.
     */
    fun invite(email: String) {
        if (find(email)?.isActive != true && activationCodes[email.lowercase()] == null) sendActivationCode(email.lowercase())
    }

    fun expireTokens() = sessions.values.forEach { it.expired = true }

    private fun userByEmail(email: String): User = find(email) ?: throw HttpError(404, "No user with this email")

    private fun sendActivationCode(email: String) {
        val code = (100000 + random.nextInt(900000)).toString()
        activationCodes[email] = code
        println("Activation code for $email: $code")
    }

    private fun takeActivationCode(email: String, code: String) {
        if (activationCodes[email] != code) throw HttpError(400, "Wrong code")
        activationCodes.remove(email)
    }

    private fun checkRecoveryCode(email: String, code: Int?): User {
        val user = userByEmail(email)
        if (code == null || recoveryCodes[user.email] != code) throw HttpError(400, "Wrong code")
        return user
    }

    private fun newToken(user: User): String =
        UUID.randomUUID().toString().replace("-", "").also { sessions[it] = Session(user) }
}
