package com.lorvarel.fast.mouse

import androidx.room.RoomDatabase

import app.db2.SessionDao

abstract class FoodBag : RoomDatabase() {
    abstract fun getSession(): SessionDao
}
