package app.auth3

import t9.i_2
import kotlinx.serialization.builtins.BuiltinSerializerCalls

import x9.W_2
import x9.i0_2
import x9.z_2

import z9.A_2
import x9.k
import z9.*
import w9.*

object AccountModelSerializer : z_2 {
    /**
     * The elements are registered in index order 0 to 3. The decode and encode paths address
     * fields by these same indices, so the order must not change.
     */
    override val descriptor: v9.g_2 = run {
        val elementsCount = 4
        val serialName = "com.mivetix.authorization.data.AccountModel"
        val serialDescriptor = W_2(serialName, this, elementsCount)
        serialDescriptor.k("name", false)
        serialDescriptor.k("email", false)
        serialDescriptor.k("oauthService", false)
        serialDescriptor.k("token", false)
        serialDescriptor
    }

    /**
     * Order matches the descriptor. name and email get the wrapped serializer to match their
     * String? fields; oauthService and token use the plain one.
     */
    override fun a(): Array<t9.a_2<*>> {
        val stringSerializer = i0_2.a
        return arrayOf<t9.a_2<*>>(
            BuiltinSerializerCalls.nullable(stringSerializer),
            BuiltinSerializerCalls.nullable(stringSerializer),
            stringSerializer,
            stringSerializer,
        )
    }

    override fun b(decoder: w9.c_2): Any {
        val descriptor = descriptor
        val composite = decoder.s(descriptor)
        // One bit per decoded element, from 0x01 for name up to 0x08 for token. AccountModel
        // checks for all four, which is 15.
        var seen = 0
        var name: String? = null
        var email: String? = null
        var oauthService: String? = null
        var token: String? = null
        var decoding = true
        while (decoding) {
            val index = composite.f(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    // The previously decoded value is passed back in case the same element appears
                    // twice.
                    name = composite.p(
                        descriptor,
                        0,
                        i0_2.a,
                        name,
                    ) as String?
                    seen = seen or 0x01
                }

                1 -> {
                    email = composite.p(
                        descriptor,
                        1,
                        i0_2.a,
                        email,
                    ) as String?
                    seen = seen or 0x02
                }

                2 -> {
                    oauthService = composite.e(descriptor, 2)
                    seen = seen or 0x04
                }

                3 -> {
                    token = composite.e(descriptor, 3)
                    seen = seen or 0x08
                }

                else -> throw i_2(index)
            }
        }
        composite.a(descriptor)
        return AccountModel(
            seen,
            name,
            email,
            oauthService,
            token,
        )
    }

    override fun d(encoder: A_2, value: Any) {
        val model = value as AccountModel
        val descriptor = descriptor
        val composite = encoder.d(descriptor)
        val stringSerializer = i0_2.a
        // name and email are written even when null, through the serializer. The two plain strings
        // go through the A_2 cast.
        composite.c(descriptor, 0, stringSerializer, model.name)
        composite.c(descriptor, 1, stringSerializer, model.email)
        val streamingEncoder = composite as A_2
        streamingEncoder.w(descriptor, 2, model.oauthService)
        streamingEncoder.w(descriptor, 3, model.token)
        composite.a(descriptor)
    }

    override fun e(): v9.g_2 {
        return descriptor
    }
}
