package app.consent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AsyncTaskCoroutine<I, O> {
	var result: O? = null

	fun execute(vararg params: I) {
		GlobalScope.launch { callAsync(*params) }
	}

	// Runs the work on the IO dispatcher, then hands the result to onPostExecute on the main thread.
	suspend fun callAsync(vararg params: I) {
		GlobalScope.async(Dispatchers.IO) { result = doInBackground(*params) }.await()
		// The cast is unchecked, so a nullable O passes through; result is written on the IO
		// thread before await returns, so it is set here.
		GlobalScope.launch(Dispatchers.Main) { onPostExecute(result as O) }
	}
	abstract fun onPostExecute(v: O): Unit

	abstract suspend fun doInBackground(vararg args: I): O

}
