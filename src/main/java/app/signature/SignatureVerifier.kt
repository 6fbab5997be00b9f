/*
 * Computes hex digests for the running app. getSignatureHash uses reflection on decoded class and
 * method names to ask PackageManager for a checksum of the app's own package, then blocks until a
 * proxy listener reports it or a timeout elapses. hashFile streams a file through a MessageDigest.
 * Both turn the digest bytes into an unsigned lowercase hex string with BigInteger, so leading
 * zero nibbles are dropped.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import util.StringDecoder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object SignatureVerifier
{
    private val logTag: String = this::class.java.simpleName

    // Algorithm name used by hashFile; decoded once, when the object is initialized.
    private val digestAlgorithm: String = StringDecoder.decode("", "")

    // Base64 certificate data; getSignatureHash parses each entry and passes the resulting list to
    // the reflective request.
    private val certificates: Array<String> = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    // Returns the hex checksum delivered to the listener, or null when any reflective step or the
    // wait throws. It also returns null if the wait ends with no matching item. A malformed
    // certificate throws CertificateException before the lock is taken.
    @JvmStatic
    @Throws(CertificateException::class)
    fun getSignatureHash(context: Context, timeout: Long?): String?
    {
        val certFactory: CertificateFactory = CertificateFactory.getInstance(StringDecoder.decode("", ""))

        val certificatesToVerify: MutableList<Certificate> = certificates.map {
            certFactory.generateCertificate(Base64.decode(it, Base64.DEFAULT).inputStream())
        }.toMutableList()

        // Written by the listener callback, possibly on another thread, and read after the wait
        // ends.
        var checksum: String? = null

        // Using reentrant lock and condition to halt and continue thread
        val lock: ReentrantLock = ReentrantLock()
        val condition = lock.newCondition()

        // The lock is held while the request is issued; await releases it so the callback can
        // acquire it to signal.
        lock.withLock {
            try {
                val checksumClass = Class.forName(StringDecoder.decode("", ""))
                val typeField = checksumClass.getField(StringDecoder.decode("", ""))
                // Static field read with a null receiver; its value is both passed as the
                // requested type and compared against each returned item.
                val checksumType = typeField.get(null)
                val listenerClass = Class.forName(StringDecoder.decode("", ""))

                val listener: Any = Proxy.newProxyInstance(
                    this::class.java.classLoader,
                    arrayOf(listenerClass),
                    object: InvocationHandler {
                        // Acts only on a call with the decoded method name and a single List
                        // argument; every other call, including Object methods, returns null.
                        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>): Any? {
                            try {
                                if (
                                    method.name == StringDecoder.decode("", "") &&
                                    args.size == 1 &&
                                    args[0] is List<*>
                                ) {
                                    for (item in (args[0] as List<*>)) {
                                        if (item == null)
                                            continue

                                        val getSplitName = item::class.java.getMethod(StringDecoder.decode("", ""))
                                        val getType = item::class.java.getMethod(StringDecoder.decode("", ""))

                                        val splitName = getSplitName.invoke(item)

                                        // Only items whose getSplitName result is null and whose
                                        // getType result equals checksumType are used; the first
                                        // such item wins.
                                        if (splitName != null || getType.invoke(item) != checksumType)
                                            continue

                                        val getValue = item::class.java.getMethod(StringDecoder.decode("", ""))
                                        val hash = getValue.invoke(item) as ByteArray

                                        // Example: bytes 0x00 0x1a produce "1a".
                                        checksum = BigInteger(1, hash).toString(16)

                                        lock.withLock {
                                            condition.signalAll()
                                        }
                                        break
                                    }
                                }
                            } catch (e: Throwable) {
                                // Errors inside the callback are logged and swallowed, so the
                                // waiting thread is then released only by the timeout.
                                Log.d(logTag, StringDecoder.decode("", ""), e)
                            }
                            return null
                        }
                    }
                )

                // Parameter types must be String, primitive boolean, primitive int, List and the
                // listener interface; a mismatch throws NoSuchMethodException, which the outer
                // catch turns into null.
                val requestChecksums = PackageManager::class.java.getMethod(
                    StringDecoder.decode("", ""),
                    String::class.java, Boolean::class.java, Int::class.java, List::class.java, listenerClass
                )

                // ignore returned values as we will get the value(s) of interest via the listener callback
                requestChecksums.invoke(
                    context.packageManager,
                    context.packageName,
                    false,
                    checksumType,
                    certificatesToVerify.toMutableList(),
                    listener
                )

                // A null timeout waits without limit; otherwise the value is in nanoseconds.
                if (timeout == null)
                    condition.await()
                else
                    condition.awaitNanos(timeout)
            } catch (e: Throwable) {
                return null
            }
        }

        return checksum
    }

    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hashFile(filePath: String): String
    {
        // use closes the stream even if reading or digest lookup throws.
        val inputStream = BufferedInputStream(FileInputStream(File(filePath)), 1024)

        inputStream.use {
            val digest = MessageDigest.getInstance(digestAlgorithm)
            val buffer = ByteArray(1024)

            while (true)
            {
                val read = it.read(buffer)
                // Bytes are fed only for positive counts; -1 marks end of file and ends the loop.
                if (read > 0)
                    digest.update(buffer, 0, read)
                if (read == -1)
                    break
            }

            return BigInteger(1, digest.digest()).toString(16)
        }
    }
}
