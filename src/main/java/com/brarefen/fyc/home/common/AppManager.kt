/*
 * Keeps one process-wide AppManager, reached through getInstance, that stores the Application
 * passed to init and owns a fixed pool of ten threads for background work.
 */
package com.brarefen.fyc.home.common

import android.app.Application

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppManager {

    /**
     * Stays unset until init runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var application: Application

    object InstanceHolder {
        private val appManager = AppManager()

        fun getAppManager(): AppManager{
            return appManager
        }
    }

    fun init(app: Application){
        this.application = app
    }

    companion object{
        @JvmStatic fun getInstance() = InstanceHolder.getAppManager()
    }

    // 线程池
    private val executor: ExecutorService = Executors.newFixedThreadPool(10) // 固定大小线程池

    // 获取线程池
    fun getExecutor(): ExecutorService {
        return executor
    }
}
